/*
 * Posts the JSON body to the room API's gift index call, and returns null when no API is set.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class GiftIndexAction(private val repository: RoomCommonRepository, private val body: JSONObject) {
    suspend fun run(): BaseResponse<*>? {
        return (repository.roomApi ?: return null).giftIndex(RoomCommonRepository.requestBody(body))
    }
}
