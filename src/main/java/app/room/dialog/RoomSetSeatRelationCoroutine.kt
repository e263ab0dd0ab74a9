package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 设置麦位关系
 */
internal suspend fun RoomCommonRepository.setSeatRelation(params: JSONObject): BaseResponse<*>? =
    api?.setSeatRelation(toRequestBody(params))
