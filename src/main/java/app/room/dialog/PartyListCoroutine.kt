/*
 * Sends the JSON as a request body for the party list; returns null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

private suspend fun RoomCommonRepository.partyListCoroutine(result: JSONObject): BaseResponse<Any>? {
    return api?.getPartyList(result.toRequestBody())
}
