package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 设置房管
 */
internal suspend fun RoomCommonRepository.setRoomAdmin(params: JSONObject): BaseResponse<*>? =
    api?.setRoomAdmin(toRequestBody(params))
