/*
 * Declares the moment square calls as suspend Retrofit POSTs, each answered with a BaseResponse.
 * Typed parameters go through Retrofit's converter as the body, while the raw RequestBody calls
 * list their JSON fields in their own comments.
 */
package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.BannerList
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.data.CommentListData
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMoment
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Square (moments) endpoints (Retrofit service), called by the requests of app.square.async.
 */
interface SquareApi {
    /**
     * Takes and returns the same types as getAttentionList below; only the path differs.
     */
    @POST("v1/square/momentList")
    suspend fun getMomentList(@Body param: MomentListParam): BaseResponse<MomentsData>

    @POST("v1/square/attentionList")
    suspend fun getAttentionList(@Body param: MomentListParam): BaseResponse<MomentsData>

    /**
     * This is the only call here sent without a body.
     */
    @POST("v1/square/bannerList")
    suspend fun fetchBannerList(): BaseResponse<BannerList>

    /**
     * It is answered with Empty data, so only the code and the message carry the outcome.
     */
    @POST("v1/square/publish")
    suspend fun postMoment(@Body moment: PublishMoment): BaseResponse<Empty>

    /** body {moments_id} */
    @POST("v1/square/delete")
    suspend fun deleteMoment(@Body body: RequestBody): BaseResponse<Empty>

    /** body {moments_id, flag}: the viewer's like of a moment */
    @POST("v1/square/thumbsup")
    suspend fun updateMoment(@Body body: RequestBody): BaseResponse<Empty>

    /**
     * Takes a typed AddAttentionParam, unlike the block calls below, which take raw bodies.
     */
    @POST("v1/square/attention")
    suspend fun addAttention(@Body param: AddAttentionParam): BaseResponse<Empty>

    /** body {blocked_user_id} */
    @POST("v1/square/addBlack")
    suspend fun addBlacklist(@Body body: RequestBody): BaseResponse<Empty>

    /** body {attention_id}: the blocked user */
    @POST("v1/square/removeBlack")
    suspend fun removeBlackList(@Body body: RequestBody): BaseResponse<Empty>

    /**
     * Its answer data is CommentListData; it is the only comment call here that returns data.
     */
    @POST("v1/square/commentList")
    suspend fun fetchCommentList(@Body param: CommentListParam): BaseResponse<CommentListData>

    /**
     * publishComment and addCommentLike take typed params, while deleteComment below takes a raw
     * body.
     */
    @POST("v1/square/comment")
    suspend fun publishComment(@Body param: PublishCommentParam): BaseResponse<Empty>

    @POST("v1/square/commentThumbsup")
    suspend fun addCommentLike(@Body param: CommentLikeParam): BaseResponse<Empty>

    /** body {moments_id, comment_id} */
    @POST("v1/square/deleteComment")
    suspend fun deleteComment(@Body body: RequestBody): BaseResponse<Empty>
}
