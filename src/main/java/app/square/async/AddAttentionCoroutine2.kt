/*
 * Sends a follow or unfollow request and routes the outcome into the view model's LiveData.
 * AddAttentionRequest wraps the API call in a flow built by repository.request.
 * AddAttentionCoroutine2 waits, collects that flow, and posts to likeMessage on failure or to
 * likeResult on success.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

suspend fun CommentViewModel.AddAttentionRequest(addAttentionParam: AddAttentionParam): Flow<BaseResponse<*>> =
    repository.request {
        emit(repository.api().addAttention(addAttentionParam))
    }

//关注取消关注
suspend fun CoroutineScope.AddAttentionCoroutine2(
    viewModel: CommentViewModel,
    addAttentionParam: AddAttentionParam,
) {
    // Waits one second first; because delay is cancellable, cancelling the scope during this wait
    // means no request is sent.
    delay(1000)

    viewModel.AddAttentionRequest(addAttentionParam)
        .catch {
            it.printStackTrace()
            viewModel.likeMessage.postValue("网络异常")
        }
        .collect {

            if (it.code != 200) {
                viewModel.likeMessage.postValue(
                    it.msg
                )
            } else {
                viewModel.likeResult.postValue(
                    Empty()
                )
            }
        }
}
