/*
 * Posts JSON params as a gift reward; the result is null without roomApi.
 */
package app.room.dialog

import org.json.JSONObject

suspend fun giftReward(repository: RoomCommonRepository, params: JSONObject) =
    repository.roomApi?.giftReward(RoomCommonRepository.toRequestBody(params))
