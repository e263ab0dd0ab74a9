package app.room.dialog

import org.json.JSONObject
import toast.ToastUtil

/** Starts a count-down of [seconds] on seat [seat] (1 up) of the dialog's room, then closes the dialog. */
class SelectTimeContinuation(private val dialog: RoomChooseTimeDialog, private val seat: Int, private val seconds: Int) {
    suspend operator fun invoke() {
        val params = JSONObject().put("room_id", dialog.roomInfo.room_id).put("seat_index", seat).put("second", seconds)
        val response = dialog.loadingDialog?.api?.seatCountDown(RoomCommonRepository.toRequestBody(params))
        if (response?.code != 200) {
            ToastUtil.show(response?.msg)
            return
        }
        dialog.dismiss()
    }
}
