/*
 * Sends the JSON parameters, wrapped by body, to the order list API. It yields null when api is
 * null.
 */
package app.room.dialog

import org.json.JSONObject

suspend fun orderListCoroutine(
    repository: RoomCommonRepository,
    obj: JSONObject
) = repository.api?.getOrderList(RoomCommonRepository.body(obj))
