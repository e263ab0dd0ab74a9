package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 设置订单状态
 */
internal suspend fun RoomCommonRepository.setOrderStatus(params: JSONObject): BaseResponse<*>? =
    api?.setOrderStatus(toRequestBody(params))
