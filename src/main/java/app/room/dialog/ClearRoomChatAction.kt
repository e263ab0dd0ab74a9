/*
 * Asks the presenter to clear the room's public chat, then hides the loading view, toasts the
 * outcome and dismisses the dialog.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import toast.ToastUtil
import org.json.JSONObject

class ClearRoomChatAction(private val dialog: PublicScreenDialog) {
    suspend fun run() {
        val presenter = dialog.presenter
        // With no presenter, r stays null, so the failure branch runs with a null message.
        val r = if (presenter == null) {
            null
        } else {
            val map = JSONObject().apply { put("room_id", dialog.roomInfo.room_id) }
            executeRequest { presenter.clearRoomChat(map) }
        }
        dialog.loadingHost().toggleVisibility(false)
        if (r?.code == 200) {
            ToastUtil.show("清除屏幕成功")
        } else {
            ToastUtil.show(r?.msg)
        }
        dialog.dismiss()
    }
}
