/*
 * Requests a room's details and, on success, stores them both in the shared RoomManager instance
 * and in the view model's roomInfo; otherwise it only toasts the server's message or a fallback
 * text.
 */
package app.room.ui

import app.room.gift.RoomManager
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import org.json.JSONObject
import toast.ToastUtil

/** Fetches the room's details into the view model (and RoomManager). */
class RoomInfoTask(private val viewModel: RoomBaseViewModel, private val roomId: Int) {
    suspend fun run() {
        val response = executeRequest {
            viewModel.repository.mApi!!.getRoomInfo(viewModel.body(JSONObject().put("room_id", roomId)))
        }
        val info = response?.data
        // A null response or null data also counts as failure.
        if (response?.code == 200 && info != null) {
            RoomManager.instanceHolder.getInstance().roomInfo = info
            viewModel.roomInfo.value = info
        } else {
            ToastUtil.show(response?.msg ?: "网络异常")
        }
    }
}
