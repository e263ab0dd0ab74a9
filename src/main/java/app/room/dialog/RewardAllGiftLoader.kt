/*
 * Converts the JSON body to a request body and passes it to rewardAllGift, returning null when the
 * repository's API is absent.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class RewardAllGiftLoader(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) {
    suspend operator fun invoke(): BaseResponse<*>? {
        val api = repository.api ?: return null
        val requestBody = RoomCommonRepository.toRequestBody(body)
        return api.rewardAllGift(requestBody)
    }
}
