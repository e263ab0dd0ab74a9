/*
 * Sends the given JSON params as a request body through the repository's getHideActivityRank call,
 * and returns null when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GameConfigBean
import org.json.JSONObject

class HideActivityRankRequest(
    private val requestClient: RoomCommonRepository, private val params: JSONObject
) {
    suspend operator fun invoke(): BaseResponse<GameConfigBean>? {
        val interfaceService = requestClient.api ?: return null
        return interfaceService.getHideActivityRank(requestClient.toRequestBody(params))
    }
}
