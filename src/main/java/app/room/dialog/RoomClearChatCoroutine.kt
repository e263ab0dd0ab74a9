package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 清公屏
 */
internal suspend fun RoomCommonRepository.clearRoomChat(params: JSONObject): BaseResponse<*>? =
    api?.clearRoomChat(toRequestBody(params))
