/*
 * Sends the given JSON body as a remove-user request, returning null if the repository has no API.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class RemoveUserRequest(
    private val repository: RoomCommonRepository,
    private val body: JSONObject
) {
    suspend operator fun invoke(): BaseResponse<*>? {
        val api = repository.api ?: return null
        val requestBody = RoomCommonRepository.toRequestBody(body)
        return api.removeUser(requestBody)
    }
}
