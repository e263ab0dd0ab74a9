package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 关注
 */
internal suspend fun RoomCommonRepository.follow(params: JSONObject): BaseResponse<*>? =
    api?.follow(toRequestBody(params))
