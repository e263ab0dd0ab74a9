/*
 * Builds the room API service from the application-wide network entry point and turns each dialog
 * request into a JSON body sent to the matching endpoint. Helpers that take named values pack them
 * into a JSONObject, dropping nulls, and every body goes through the companion's body(). Calls
 * made with api?. return null when there is no service. getUserBalance, joinRoom, exitRoom,
 * getRoomInfo and applyMic use !! and throw instead. Several methods are plain aliases so that
 * different callers can keep their own names.
 */
package app.room.dialog

import android.content.Context
import app.room.network.RoomApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Balance
import com.star.cosmo.room.bean.ContributeList
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.bean.GameActBean
import com.star.cosmo.room.bean.GamePointConfig
import com.google.gson.JsonElement
import dagger.hilt.EntryPoints
import entry.NetworkEntryPoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The room dialogs' requests: the room API service from the application's Retrofit, the JSON bodies
 * and the calls the dialogs make with a few named values.
 */
class RoomCommonRepository(context: Context) {
    /**
     * Resolved once when the repository is built; using the application context means a dialog's
     * own context is never kept here.
     */
    val api: RoomApi? = EntryPoints.get(context.applicationContext, NetworkEntryPoint::class.java)
        .serviceFactory().create(RoomApi::class.java)
    /**
     * Same service as api, under the name other callers read.
     */
    val roomApi: RoomApi? get() = api

    /**
     * The member toRequestBody(JSONObject), the extension JSONObject.toRequestBody() and the
     * static companion toRequestBody would all map to the same JVM signature, so each member gets
     * its own JVM name.
     */
    @JvmName("bodyOf")
    fun toRequestBody(params: JSONObject): RequestBody = body(params)

    @JvmName("jsonBody")
    fun JSONObject.toRequestBody(): RequestBody = body(this)

    /**
     * Null values are skipped, so optional arguments are left out of the body rather than sent as
     * null. For example, updateRoomConfig(5, loopCount = 3) sends only room_id 5 and loop_count 3.
     */
    private fun json(vararg values: Pair<String, Any?>) =
        JSONObject().apply { values.forEach { (k, v) -> if (v != null) put(k, v) } }

    suspend fun getRoomBg(obj: JSONObject): BaseResponse<JsonElement>? = api?.getRoomBg(body(obj))

    suspend fun saveRoomBg(roomId: Int, path: String) = api?.saveRoomBg(body(json("room_id" to roomId, "room_bg" to path)))

    /**
     * A null toUserIds omits to_user_ids; a list becomes a JSON array.
     */
    suspend fun openBox(boxId: Int, num: Int, roomId: Int, toUserIds: List<String?>? = null) =
        api?.openBox(body(json("box_id" to boxId, "num" to num, "room_id" to roomId, "to_user_ids" to toUserIds?.let { JSONArray(it) })))

    suspend fun getGameActivity(type: Int): BaseResponse<GameActBean>? = api?.getGameActivity(body(json("type" to type)))

    /**
     * Alias of getGameActivity.
     */
    suspend fun getActivity(type: Int) = getGameActivity(type)

    suspend fun getRoomGameActList(params: JSONObject) = api?.getRoomGameActList(body(params))

    suspend fun purchase(params: JSONObject) = api?.purchaseCoins(body(params))

    suspend fun getRoomGameConfig(actId: Int): BaseResponse<GamePointConfig>? =
        api?.getRoomGameConfig(body(json("act_id" to actId)))

    suspend fun updateInviteState(state: Int) = api?.updateInviteState(body(json("state" to state)))

    suspend fun getScoreUpdateList(params: JSONObject) = api?.getScoreUpdateList(body(params))

    suspend fun getScoreLastList(params: JSONObject) = api?.getScoreLastList(body(params))

    suspend fun getScoreTotalList(params: JSONObject) = api?.getScoreTotalList(body(params))

    suspend fun getGamePointConfig(params: JSONObject) = api?.getGamePointConfig(body(params))

    suspend fun getRoomBanner(roomId: Int) = api?.getRoomBanner(body(json("room_id" to roomId)))

    suspend fun getGamePoint(actId: Int) = api?.getGamePoint(body(json("act_id" to actId)))

    suspend fun playGame(mode: Int, playType: Int, roomId: Int) =
        api?.playGame(body(json("mode" to mode, "play_type" to playType, "room_id" to roomId)))

    /**
     * Sends an empty JSON object as the body.
     */
    suspend fun getBalance(): BaseResponse<Balance>? = api?.getBalance(body(JSONObject()))

    /**
     * Same empty body as getBalance, but throws when the service is missing.
     */
    suspend fun getUserBalance() = api!!.getUserBalance(toRequestBody(JSONObject()))

    suspend fun clearSeatScore(roomId: Int, index: Int, userId: Int) =
        api?.clearSeatScore(body(json("room_id" to roomId, "seat_index" to index, "user_id" to userId)))

    /**
     * Alias of clearSeatScore, with seat passed as seat_index.
     */
    suspend fun clearScore(roomId: Int, seat: Int, userId: Int) = clearSeatScore(roomId, seat, userId)

    suspend fun setRoomChatStatus(roomId: Int, type: Int) =
        api?.setRoomChatStatus(body(json("room_id" to roomId, "type" to type)))

    suspend fun updateRoomConfig(
        roomId: Int, seatScore: Int? = null, configType: Int? = null, loopCount: Int? = null, model: Int? = null,
    ) = api?.updateRoomConfig(
        body(json("room_id" to roomId, "seat_score" to seatScore, "config_type" to configType,
            "loop_count" to loopCount, "model" to model))
    )

    suspend fun updateRoomInfo(roomId: Int, password: String? = null) =
        api?.updateRoomInfo(body(json("room_id" to roomId, "password" to password)))

    /**
     * The password is non-null here, so the key is always sent; updateRoomInfo without it sends
     * only room_id.
     */
    suspend fun setRoomPassword(roomId: Int, password: String) = updateRoomInfo(roomId, password = password)

    suspend fun getUserContribute(params: JSONObject): BaseResponse<ContributeList>? = api?.userContribute(body(params))

    suspend fun getDecorationList(params: JSONObject): BaseResponse<DecorationBean>? = api?.getDecorationList(body(params))

    /**
     * Builds the body with put directly; roomId is an Int, so no null filtering is needed.
     */
    suspend fun joinRoom(roomId: Int) = api!!.joinRoom(toRequestBody(JSONObject().put("room_id", roomId)))

    suspend fun exitRoom(roomId: Int) = api!!.exitRoom(toRequestBody(JSONObject().put("room_id", roomId)))

    suspend fun getRoomInfo(roomId: Int) = api!!.getRoomInfo(toRequestBody(JSONObject().put("room_id", roomId)))

    suspend fun applyMic(roomId: Int, seatIndex: Int) =
        api!!.applyMic(toRequestBody(JSONObject().put("room_id", roomId).put("seat_index", seatIndex)))

    companion object {
        // Parsed once and shared by every body.
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        // Serializes the object with toString, and every request in this class funnels through it.
        @JvmStatic
        fun body(params: JSONObject): RequestBody = params.toString().toRequestBody(JSON_TYPE)

        // Static alias of body for callers that write RoomCommonRepository.toRequestBody(params).
        @JvmStatic
        fun toRequestBody(params: JSONObject): RequestBody = body(params)

        @JvmStatic
        fun requestBody(params: JSONObject): RequestBody = body(params)
    }
}
