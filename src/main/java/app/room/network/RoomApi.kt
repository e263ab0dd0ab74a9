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

    // ranks, room statistics, user list, operation log, kick-out, managers (issue 12)
    @POST("v1/rank/getAchievement")
    suspend fun getAchievement(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.AchievementBean>

    @POST("v1/rank/getCharmRank")
    suspend fun getCharmRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.CharmBean>

    @POST("v1/rank/getContributionRank")
    suspend fun getContributionRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.ContributionBean>

    @POST("v1/rank/getGuardianRank")
    suspend fun getGuardianRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.GuardianBean>

    @POST("v1/rank/getLoveRank")
    suspend fun getLoveRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.LoveRankBean>

    @POST("v1/room/getRoomStat")
    suspend fun getRoomStat(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.RoomStatBean>

    @POST("v1/room/getRoomUserList")
    suspend fun getRoomUserList(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.OnlineUserBean>

    @POST("v1/room/getRoomOpLog")
    suspend fun getRoomOpLog(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.RoomOpLogBean>

    @POST("v1/room/removeKickOut")
    suspend fun removeKickOut(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/room/setRoomAdmin")
    suspend fun setRoomAdmin(@Body body: RequestBody): BaseResponse<Any>
}
