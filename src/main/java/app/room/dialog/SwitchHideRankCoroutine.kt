package app.room.dialog

/**
 * Has no logic of its own: reads the activity config again (fetchActConfig), then switches the
 * user's rank hiding (hideActivityRank) on the dialog.
 */
internal suspend fun GameSingingDialog.switchHideRankCoroutine() {
    fetchActConfig()
    hideActivityRank()
}
