package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 派单
 */
internal suspend fun RoomCommonRepository.dispatchOrder(params: JSONObject): BaseResponse<*>? =
    api?.dispatchOrder(toRequestBody(params))
