package app.room.dialog

import android.content.Context
import app.cosmo.di.ApplicationComponent
import app.room.network.RoomApi
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import viewmodel.BaseViewModel

/**
 * The room screens' requests: the room API of the app's component and the JSON bodies it takes.
 * Its dialogs reach the API as api or roomApi.
 */
class RoomCommonRepository(context: Context) {
    val api: RoomApi? = ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent()
        as ApplicationComponent).roomApi.get()
    val roomApi: RoomApi? get() = api

    suspend fun getDecorationList(params: JSONObject) = api!!.getDecorationList(toRequestBody(params))

    suspend fun getUserBalance() = api!!.getUserBalance(toRequestBody(JSONObject()))

    suspend fun joinRoom(roomId: Int) = api!!.joinRoom(toRequestBody(JSONObject().put("room_id", roomId)))

    suspend fun exitRoom(roomId: Int) = api!!.exitRoom(toRequestBody(JSONObject().put("room_id", roomId)))

    suspend fun getRoomInfo(roomId: Int) = api!!.getRoomInfo(toRequestBody(JSONObject().put("room_id", roomId)))

    suspend fun applyMic(roomId: Int, seatIndex: Int) =
        api!!.applyMic(toRequestBody(JSONObject().put("room_id", roomId).put("seat_index", seatIndex)))

    companion object {
        @JvmStatic
        fun toRequestBody(params: JSONObject): RequestBody = params.toString().toRequestBody(BaseViewModel.JSON)

        @JvmStatic
        fun requestBody(params: JSONObject): RequestBody = toRequestBody(params)
    }
}
