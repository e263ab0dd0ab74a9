/*
 * Clears each occupied seat's mic count one request at a time. The anchor seat is sent as index 0
 * and the other seats from 1. It stops at the first failed request.
 */
package app.room.dialog

import app.room.gift.RoomManager
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** The mic-count sheet's confirmed "clear now": clears the count of every seat that has a user (owner's seat 0). */
class StartPurchaseContinuation(private val dialog: CountMicDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = RoomManager.instanceHolder.getInstance()
        val seats = listOf(manager.anchorSeat) + manager.seats
        for ((index, seat) in seats.withIndex()) {
            // Empty or non-numeric seats are skipped, but the index still advances, so indices
            // stay positional.
            val userId = seat.userId?.toIntOrNull() ?: continue
            val response = dialog.repository?.clearSeatScore(dialog.roomInfo.room_id, index, userId)
            if (response?.code != 200) {
                ToastUtil.show("麦位计数清除失败 ${response?.msg}")
                // Seats cleared earlier stay cleared, and the sheet stays open.
                return
            }
        }
        ToastUtil.show("麦位计数清除成功")
        dialog.dismiss()
    }
}
