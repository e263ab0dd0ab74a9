/*
 * Unfollows the user on the dialog's seat through its presenter. It toasts a failure or, on code
 * 200, toasts success and refreshes the follow state.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import toast.ToastUtil
import org.json.JSONObject

class UnfollowAction(private val dialog: VoiceRoomPersonalDialog) {
    suspend fun run() {
        val presenter = dialog.presenter
        val response = if (presenter == null) {
            null
        } else {
            // The seat's userId must be non-null and numeric, or this line throws.
            val json = JSONObject().apply { put("attention_id", dialog.seat.userId!!.toInt()) }
            executeRequest { UnfollowCoroutine(presenter, json).run() }
        }
        if (response == null || response.code != 200) {
            ToastUtil.show(response?.msg)
            return
        }

        ToastUtil.show("取消关注成功")
        dialog.updateFollowState(dialog.userNum)
    }
}
