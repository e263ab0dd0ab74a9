package app.room.gift

import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.ktx.executeRequest
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.AppContext

/**
 * Answer of entering the voice room: on success the room's details are fetched from the server and
 * the gift lists loaded; the callback hears the outcome (code 0 when the room is ready).
 */
class GiftsCoroutine(
    private val manager: RoomManager,
    private val callback: (Int, String, RoomManager.MicState) -> Unit
) : TRTCVoiceRoomCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String?) {
        if (code != 0) {
            callback(code, msg.orEmpty(), manager.micState)
            return
        }
        val roomId = manager.micState.roomId
        CoroutineScope(Dispatchers.Main).launch {
            val response = executeRequest { RoomCommonRepository(AppContext.context).getRoomInfo(roomId) }
            val info = response?.data
            if (response?.code == 200 && info != null) {
                manager.applyRoomInfo(info)
                manager.isReady = true
                callback(0, msg.orEmpty(), manager.micState)
                AppEventBus.instance.refreshGifts {}
            } else {
                callback(response?.code ?: -1, response?.msg ?: "网络异常", manager.micState)
            }
        }
    }
}
