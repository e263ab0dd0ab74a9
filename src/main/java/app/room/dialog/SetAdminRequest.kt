/*
 * Toggles admin rights for the user selected in SeatManagerDialog within its room, reports the
 * result in a toast, and then closes the dialog whatever the outcome.
 */
package app.room.dialog

import toast.ToastUtil
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

class SetAdminRequest(private val dialog: SeatManagerDialog) {

    suspend operator fun invoke() {

        val roomId = dialog.roomInfo.room_id
        val toUid = dialog.userId
        // Sends 0 to remove rights from a current admin and 1 to grant them; the same value picks
        // the success message.
        val isSet = if (dialog.isAdmin) 0 else 1

        val data = dialog.repository?.let {
            executeRequest { it.setRoomAdmin(JSONObject().put("room_id", roomId).put("to_user_id", toUid).put("is_set_admin", isSet)) }
        }

        // Only code 200 counts as success; any other response shows the server's msg.
        if (data?.code == 200) {
            ToastUtil.show(if (isSet == 1) "设为管理成功" else "取消管理成功")
        } else {
            ToastUtil.show(data?.msg)
        }
        dialog.dismiss()
    }
}
