package app.square.async

import api.SquareApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.BannerList
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.CommentViewModel
import com.star.cosmo.square.ui.PublishPosterViewModel
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// The square requests in the form their callers use: `repository.request(X(args))` takes the block
// that runs the request function X(collector, ...) of this package.

fun AddAttentionRequest(repository: SquareRepository, param: AddAttentionParam): suspend FlowCollector<BaseResponse<*>>.() -> Unit =
    { emit(repository.api().addAttention(param)) }

fun AddBacklistRequest(blockedUserId: Int, repository: SquareRepository): suspend FlowCollector<BaseResponse<*>>.() -> Unit =
    { emit(repository.api().addBlacklist(blockedUserId)) }

fun DeleteMomentCoroutine2(momentId: Int, repository: SquareRepository): suspend FlowCollector<BaseResponse<*>>.() -> Unit =
    { DeleteMomentCoroutine2(this, momentId, repository) }

fun DeleteCommentCoroutine(momentsId: Int, commentId: Int, repository: SquareRepository): suspend FlowCollector<BaseResponse<*>>.() -> Unit =
    { DeleteCommentCoroutine(this, momentsId, commentId, repository) }

fun GetAttentionListCoroutine(repository: SquareRepository, param: MomentListParam): suspend FlowCollector<BaseResponse<*>>.() -> Unit =
    { GetAttentionListCoroutine(this, repository, param) }

fun FetchCommentListCoroutine(repository: SquareRepository, param: CommentListParam): suspend FlowCollector<BaseResponse<*>>.() -> Unit =
    { FetchCommentListCoroutine(this, repository, param) }

/** Blocks a user: body {blocked_user_id}. */
suspend fun SquareApi.addBlacklist(blockedUserId: Int) =
    addBlacklist(JSONObject().put("blocked_user_id", blockedUserId).toString().toRequestBody(viewmodel.BaseViewModel.JSON))

// The view-model requests that the square screens launch.

/** One page of everybody's moments (userId 0) into moments, as fetchAttentionMoments does for the followed ones. */
suspend fun SquareRecommondViewModel.fetchMoments(param: MomentListParam) {
    repository.request<BaseResponse<*>> { GetMomentListCoroutine(repository, param).execute(this) }
        .catch {
            it.printStackTrace()
            momentsMessage.postValue("网络异常")
            loadingState.postValue(state.LoadingStatus.HIDE)
        }.collect {
            if (it.code != 200) momentsMessage.postValue(it.msg) else moments.postValue(it.data as MomentsData)
            loadingState.postValue(state.LoadingStatus.HIDE)
        }
}

/** The square's banners into banners. */
suspend fun SquareRecommondViewModel.fetchBanners() {
    repository.request<BaseResponse<*>> { FetchBannerListCoroutine(this, repository) }
        .catch { it.printStackTrace(); bannerMessage1.postValue("网络异常") }
        .collect { if (it.code != 200) bannerMessage1.postValue(it.msg) else banners.postValue(it.data as BannerList) }
}

/** Unblocks a user; the answer (or failure) goes to the callback. */
suspend fun SquareRecommondViewModel.removeBlackList(attentionId: Int, callback: LiveRequestCallback<Empty>) {
    repository.request<BaseResponse<*>> { RemoveBlackListCoroutine(repository, attentionId).execute(this) }
        .catch { it.printStackTrace(); callback.postValue(it) }
        .collect { callback.postValue(it) }
}

/** Sends the viewer's like of a moment (its alreadyThumbsupFlag); the answer (or failure) goes to the callback when given. */
suspend fun SquareRecommondViewModel.updateMoment(details: MomentsDetails, callback: LiveRequestCallback<Empty>? = null) {
    val body = repository.body(JSONObject().put("moments_id", details.momentsId).put("flag", details.alreadyThumbsupFlag))
    repository.request<BaseResponse<*>> { emit(repository.api().updateMoment(body)) }
        .catch { it.printStackTrace(); callback?.postValue(it) }
        .collect { callback?.postValue(it) }
}

/** The moment update of the comment screen, as MomentsEventRunnable launches it. */
class UpdateMomentCoroutine(private val viewModel: SquareRecommondViewModel, private val details: MomentsDetails) {
    suspend fun execute() = viewModel.updateMoment(details)
}

/** A comment's like (the flag already flipped on the row); failures show as likeMessage. */
class CommentLikeCoroutine(private val viewModel: CommentViewModel, private val param: CommentLikeParam) {
    suspend fun execute() {
        viewModel.repository.request<BaseResponse<*>> { AddCommentLikeCoroutine(this, viewModel.repository, param) }
            .catch { it.printStackTrace(); viewModel.likeMessage.postValue("网络异常") }
            .collect { if (it.code != 200) viewModel.likeMessage.postValue(it.msg) }
    }
}

/** Sends a comment: replyResult on success, replyMessage with the reason otherwise. */
class SendCommentCoroutine(private val viewModel: CommentViewModel, private val param: PublishCommentParam) {
    suspend fun execute() {
        viewModel.repository.request<BaseResponse<*>> { PublishCommentCoroutine(viewModel.repository, param).execute(this) }
            .catch { it.printStackTrace(); viewModel.replyMessage.postValue("网络异常") }
            .collect { if (it.code != 200) viewModel.replyMessage.postValue(it.msg) else viewModel.replyResult.postValue(Empty()) }
    }
}

/** Publishes a moment: the answer, or the failure, goes to publishResult. */
class PublishMomentCoroutine(private val viewModel: PublishPosterViewModel, private val moment: PublishMoment) {
    suspend fun execute() {
        viewModel.repository.request<BaseResponse<*>> { PostMomentCoroutine(viewModel.repository, moment).execute(this) }
            .catch { it.printStackTrace(); viewModel.publishResult.postValue(it) }
            .collect { viewModel.publishResult.postValue(it) }
    }
}
