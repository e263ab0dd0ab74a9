package app.room.network

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.UserBalance
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import user.manager.NetUserData

/**
 * Room endpoints (Retrofit service); each screen adds the calls it makes.
 */
interface RoomApi {
    @POST("v1/room/getRoomManagerList")
    suspend fun getRoomManagerList(@Body body: RequestBody): BaseResponse<Any>

    /** Asks to enter a room {room_id}: the room's details and an entry token. */
    @POST("v1/room/joinRoom")
    suspend fun joinRoom(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    /** Leaves the room {room_id}. */
    @POST("v1/room/exitRoom")
    suspend fun exitRoom(@Body body: RequestBody): BaseResponse<Any>

    /** The room's details {room_id}. */
    @POST("v1/room/roomInfo")
    suspend fun getRoomInfo(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    /** Applies for a seat {room_id, seat_index} where seats are given by approval. */
    @POST("v1/room/applyMic")
    suspend fun applyMic(@Body body: RequestBody): BaseResponse<Any>

    /** Profiles of users in the room {user_ids}. */
    @POST("v1/user/batchUserInfo")
    suspend fun getUserInfoList(@Body body: RequestBody): BaseResponse<List<NetUserData>>

    /** The decoration goods {goods_type}. */
    @POST("v1/goods/decorationList")
    suspend fun getDecorationList(@Body body: RequestBody): BaseResponse<DecorationBean>

    /** The gift index {box_category[, genre]}: gifts and boxes. */
    @POST("v1/gift/index")
    suspend fun giftIndex(@Body body: RequestBody): BaseResponse<GiftListBean>

    /** The own bag of gifts. */
    @POST("v1/gift/bag")
    suspend fun bag(): BaseResponse<GiftListBean>

    /** Sends a gift {room_id, gift_id, num, to_user_ids}. */
    @POST("v1/gift/send")
    suspend fun sendGift(@Body body: RequestBody): BaseResponse<Any>

    /** The own diamonds. */
    @POST("v1/wallet/balance")
    suspend fun getUserBalance(@Body body: RequestBody): BaseResponse<UserBalance>
}
