package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** Opens or closes a seat user's mic for everyone: {room_id, to_user_id, mike_status}. */
class SeatMuteRequest(private val repository: RoomCommonRepository, private val params: JSONObject) {
    suspend operator fun invoke(): BaseResponse<*>? = repository.api?.seatMute(RoomCommonRepository.toRequestBody(params))
}

/** Removes a user from the room for some minutes (-1 for ever): {room_id, to_user_id, minute, remark}. */
class KickoutRequest(private val repository: RoomCommonRepository, private val params: JSONObject) {
    suspend operator fun invoke(): BaseResponse<*>? = repository.api?.kickout(RoomCommonRepository.toRequestBody(params))
}
