package app.room.dialog

import org.json.JSONObject
import toast.ToastUtil

/** Ends the count-down on the menu's seat (0 seconds left), then closes the menu. */
class RoomTimeMenuCoroutine(private val dialog: RoomTimeMenuDialog) {
    suspend operator fun invoke() {
        val params = JSONObject().put("room_id", dialog.roomInfo.room_id).put("seat_index", dialog.timeType).put("second", 0)
        val response = RoomCommonRepository(dialog.requireContext()).api?.seatCountDown(RoomCommonRepository.toRequestBody(params))
        if (response?.code != 200) {
            ToastUtil.show(response?.msg)
            return
        }
        dialog.dismiss()
    }
}
