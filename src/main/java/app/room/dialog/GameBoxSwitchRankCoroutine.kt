/*
 * Switching the rank only re-requests the game box reward data.
 */
package app.room.dialog

/**
 * 切换隐藏榜单协程
 */
internal suspend fun GameBoxDialog.switchHideRank() {
    requestGameBoxReward()
}
