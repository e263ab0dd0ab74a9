package app.config

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.room.dialog.RoomCommonRepository
import app.room.gift.RoomManager
import com.star.cosmo.common.ktx.executeRequest
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.AppContext
import toast.ToastUtil
import user.manager.UserManager

/**
 * The room session: entering a room (the server's consent and entry token, the signed-in user
 * logged into the voice room; the owner opening his room sets it up there with its seats) and
 * leaving it on the server.
 */
class ConfigHolder {

    /** Asks the server to enter the room; the callback gets the entry token (a failure shows its message). */
    fun enterRoom(activity: FragmentActivity, roomId: Int, callback: (String) -> Any?) {
        activity.lifecycleScope.launch {
            val response = executeRequest { RoomCommonRepository(activity).joinRoom(roomId) }
            val info = response?.data
            if (response?.code != 200 || info == null) {
                ToastUtil.show(response?.msg ?: "网络异常")
                return@launch
            }
            val self = UserManager.getInstance().getLoginUserInfo()?.userInfo
            val voiceRoom = TRTCVoiceRoom.sharedInstance(activity)
            voiceRoom.login(SDK_APP_ID, self?.user_id?.toString(), info.token, null)
            voiceRoom.setSelfProfile(self?.nick_name, self?.avatar, null)
            if (self != null && info.owner_id == self.user_id) {
                val param = TRTCVoiceRoomDef.RoomParam()
                param.roomName = info.room_name
                param.coverUrl = info.cover_path
                param.seatCount = info.seat_count
                voiceRoom.createRoom(roomId, param, null)
            }
            callback(info.token.orEmpty())
        }
    }

    /**
     * Tells the server the user left the room he is in; the callback gets "success" (or the
     * server's message). roomClosed: the room itself has closed (the server is told all the same).
     */
    fun exitRoom(callback: (String) -> Unit, @Suppress("UNUSED_PARAMETER") roomClosed: Boolean) {
        val roomId = RoomManager.instanceHolder.getInstance().micState.roomId
        CoroutineScope(Dispatchers.Main).launch {
            val response = executeRequest { RoomCommonRepository(AppContext.context).exitRoom(roomId) }
            callback(if (response?.code == 200) "success" else response?.msg ?: "网络异常")
        }
    }

    companion object {
        /** The voice room's app id: the stand-in voice room takes any. */
        const val SDK_APP_ID = 0
        private val holder = ConfigHolder()

        @JvmStatic
        fun getInstance(): ConfigHolder = holder

        @JvmStatic
        fun instance(): ConfigHolder = holder
    }
}
