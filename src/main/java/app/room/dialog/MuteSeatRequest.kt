/*
 * Sends a seat mute change for the user held by a SeatManagerDialog, taking the room and user from
 * that fragment and its repository. On code 200 it shows a toast, updates every seat held by that
 * user, and passes the whole seat list to the room listener. Otherwise it shows the server's
 * message. The fragment is dismissed in both cases.
 */
package app.room.dialog

import app.room.gift.RoomManager
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtil

class MuteSeatRequest(private val fragment: SeatManagerDialog, private val mike_status: Int, private val isSelected: Boolean) {

    suspend operator fun invoke() {

        // With no repository, result is null and the failure toast runs.
        val result = fragment.repository?.run {
            val roomId = fragment.roomInfo.room_id
            val toUserId = fragment.toUserId

            val params = JSONObject()
            params.put("room_id", roomId)
            params.put("to_user_id", toUserId)
            params.put("mike_status", mike_status)
            executeRequest { SeatMuteRequest(this@run, params).invoke() }
        }
        if (result?.code == 200) {
            ToastUtil.show(if (isSelected) "开麦成功" else "禁麦成功")
            // The seat shows the new state, and its menu offers the other action next time.
            val manager = RoomManager.instanceHolder.getInstance()
            // Seat ids are strings, so toUserId is converted; mike_status 2 sets seatMute to true,
            // and any other value sets it to false.
            manager.seats.filter { it.userId == fragment.toUserId.toString() }.forEach { it.seatMute = mike_status == 2 }
            manager.listener?.onSeatListChanged(manager.seats)
        } else {
            ToastUtil.show(result?.msg)
        }
        fragment.dismiss()
    }
}
