/*
 * Deletes one comment: after a 300 ms pause it builds a DeleteCommentCoroutine from the moment and
 * comment ids, runs it through the view model's repository request, and collects the flow.
 * Responses and upstream errors both reach the one callback's postValue.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class DeleteCommentCoroutine2(
    private val viewModel: CommentViewModel,
    private val commentId: Int,
    private val momentId: Int,
    private val callback: LiveRequestCallback<Empty>
) {

    suspend fun execute() {
        // Cancelling the caller during this pause stops the request from being sent.
        delay(300)
        with(viewModel.repository) {
            // Here this is the repository itself, and the ids go in as moment first, then comment.
            request(
                DeleteCommentCoroutine(
                    momentId,
                    commentId,
                    this
                )
            ).catch(DeleteCommentErrorHandler(callback))
                .collect(
                    DeleteCommentCallback(
                        callback
                    )
                )
        }
    }

    private class DeleteCommentCallback(
        private val callback: LiveRequestCallback<Empty>
    ) : FlowCollector<BaseResponse<*>> {

        override suspend fun emit(value: BaseResponse<*>) {
            callback.postValue(value)
        }
    }

    private class DeleteCommentErrorHandler(
        private val callback: LiveRequestCallback<Empty>
    ) : suspend (FlowCollector<BaseResponse<*>>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>, error: Throwable) {
            error.printStackTrace()
            // The throwable itself is posted, not a response.
            callback.postValue(error)
        }
    }
}
