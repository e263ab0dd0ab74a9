/*
 * Clears the score of the seat picked in a SeatManagerDialog through its presenter. It then passes
 * the result code to the optional callback and, if showToast is set, shows a toast.
 */
package app.room.dialog

import app.room.gift.RoomManager
import toast.ToastUtil

class CleanScoreAction(
    private val dialog: SeatManagerDialog,
    private val callback: ((Int) -> Unit)?,
    private val showToast: Boolean
) {
    suspend fun run() {
        // Index 0 is the anchor seat. Other indexes shift by one, so index 3 reads seats[2].
        val targetId = if (dialog.selectedIndex == 0) {
            RoomManager.instanceHolder.getInstance().anchorSeat.userId
        } else {
            RoomManager.instanceHolder.getInstance().seats[dialog.selectedIndex - 1].userId
        }
        // A null or non-numeric id becomes 0, which ends the run with no callback and no toast.
        val targetUserId = if (targetId == null) 0 else targetId.toIntOrNull() ?: 0
        if (targetUserId == 0) return

        val response = dialog.presenter?.clearSeatScore(
            dialog.roomInfo.room_id,
            dialog.selectedIndex,
            targetUserId
        )

        // A null presenter gives a null response, which is reported as code 999.
        if (response?.code != 200) {
            callback?.invoke(response?.code ?: 999)
            if (showToast) {
                ToastUtil.show("麦位计数清除失败 ${response?.msg}")
            }
            return
        }

        callback?.invoke(200)
        if (showToast) {
            ToastUtil.show("麦位计数清除成功")
        }
    }
}
