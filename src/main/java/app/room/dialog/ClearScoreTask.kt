/*
 * Clears the score counter of one seat in a room, then closes the dialog in every case: success,
 * failure, exception or skip.
 */
package app.room.dialog

import com.blankj.utilcode.util.LogUtils
import app.room.gift.RoomManager

class ClearScoreTask(private val dialog: RoomSelfDialog) {
    suspend operator fun invoke() {
        try {
            // timeLimit is a zero-based index into seats (-1 the owner's seat); the request sends it plus one.
            val userId = RoomManager.instanceHolder.getInstance().run { seats.getOrNull(dialog.timeLimit) ?: anchorSeat }
                .userId
                ?.toIntOrNull() ?: 0

            // A missing or non-numeric userId becomes 0 and skips the request; the finally block
            // still dismisses the dialog.
            if (userId == 0) return

            val response = dialog.loadingDialog
                ?.clearScore(dialog.info.room_id, dialog.timeLimit + 1, userId)
            if (response == null || response.code != 200) {
                LogUtils.e("麦位计数清除失败 ${response?.msg}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            dialog.dismiss()
        }
    }
}
