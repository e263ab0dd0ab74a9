package app.room.network

import com.star.cosmo.common.bean.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Room endpoints (Retrofit service); each screen adds the calls it makes.
 */
interface RoomApi {
    @POST("v1/room/getRoomManagerList")
    suspend fun getRoomManagerList(@Body body: RequestBody): BaseResponse<Any>
}
