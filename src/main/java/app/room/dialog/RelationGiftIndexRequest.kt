/*
 * Wraps one giftIndex API call: the params JSON becomes the request body, and a null api gives
 * null.
 */
package app.room.dialog

import org.json.JSONObject

class RelationGiftIndexRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) {

    suspend operator fun invoke() = repository.api?.giftIndex(RoomCommonRepository.toRequestBody(params))

}
