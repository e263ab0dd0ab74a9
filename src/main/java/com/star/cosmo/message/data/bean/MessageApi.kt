package com.star.cosmo.message.data.bean

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.common.db.XMessage
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Message endpoints (Retrofit service). */
interface MessageApi {
    /** The signed-in user's interaction messages (follows, comments on moments), newest first. */
    @POST("v1/message/interactionList")
    suspend fun interactionList(@Body param: InterationListParam): BaseResponse<List<XMessage>>

    /** The signed-in user's system messages and order notices, newest first. */
    @POST("v1/message/systemList")
    suspend fun systemList(@Body body: RequestBody): BaseResponse<List<XMessage>>

    /** Which list holds the newest message: 0 interaction, 1 system, 2 order notices. */
    @POST("v1/message/lastMessageType")
    suspend fun lastMessageType(@Body body: RequestBody): BaseResponse<Int>

    /** The moment a message is about (moments_id). */
    @POST("v1/moments/detail")
    suspend fun momentDetail(@Body body: RequestBody): BaseResponse<MomentsDetails>
}
