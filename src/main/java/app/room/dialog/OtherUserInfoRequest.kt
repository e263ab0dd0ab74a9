/*
 * Posts the JSON params as a request body through the repository's otherUserInfo call, and returns
 * null when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class OtherUserInfoRequest(
    private val requestClient: RoomCommonRepository, private val params: JSONObject
) {
    suspend operator fun invoke(): BaseResponse<*>? {
        val interfaceService = requestClient.api ?: return null
        return interfaceService.otherUserInfo(requestClient.toRequestBody(params))
    }
}
