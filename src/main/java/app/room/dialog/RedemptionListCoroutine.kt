/*
 * Sends the JSON as a request body for the redemption list; returns null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

private suspend fun RoomCommonRepository.redemptionListCoroutine(result: JSONObject): BaseResponse<Any>? {
    return api?.getRedemptionList(result.toRequestBody())
}
