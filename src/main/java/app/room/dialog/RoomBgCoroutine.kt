/*
 * Sends the JSON as a request body for room backgrounds, typed as JsonElement; returns null when
 * api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.google.gson.JsonElement
import org.json.JSONObject

private suspend fun RoomCommonRepository.roomBgCoroutine(result: JSONObject): BaseResponse<JsonElement>? {
    return api?.getRoomBg(result.toRequestBody())
}
