/*
 * Loads a comment list after a 300 ms pause by running FetchCommentListCoroutine with the given
 * params through the view model's repository request and collecting the flow. On code 200 the
 * response data becomes commentList, while other codes and upstream errors write a message to
 * commentMessage.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.CommentListData
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class FetchCommentCoroutine(
    private val viewModel: CommentViewModel,
    private val listParam: CommentListParam
) {

    suspend fun execute() {
        delay(300)
        with(viewModel.repository) {
            request(
                FetchCommentListCoroutine(
                    this,
                    listParam
                )
            ).catch(FetchCommentErrorHandler(viewModel))
                .collect(
                    FetchCommentCallback(
                        viewModel
                    )
                )
        }
    }

    private class FetchCommentCallback(
        private val viewModel: CommentViewModel
    ) : FlowCollector<BaseResponse<*>> {

        override suspend fun emit(value: BaseResponse<*>) {
            when (value.code) {
                // The cast throws if data is null or of another type, and catch above only sees
                // upstream errors, so such an exception leaves execute.
                200 -> viewModel.commentList.value =
                    value.data as CommentListData

                else -> viewModel.commentMessage.value = value.msg
            }
        }
    }

    private class FetchCommentErrorHandler(
        private val viewModel: CommentViewModel
    ) : suspend (FlowCollector<BaseResponse<*>>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>, error: Throwable) {
            error.printStackTrace()
            // A fixed text is shown here, not the throwable's message.
            viewModel.commentMessage.value = "网络异常"
        }
    }
}
