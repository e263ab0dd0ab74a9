/*
 * Deletes a moment after a one second pause by running DeleteMomentCoroutine2 through the view
 * model's repository request and collecting the flow. Results land in the view model: a code of
 * 200 sets reportResult, while any other code or an upstream error sets reportMessage.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class DeleteMomentCoroutine3(
    private val viewModel: CommentViewModel,
    private val momentId: Int
) {
    suspend fun execute() {
        delay(1000)
        with(viewModel.repository) {
            request(
                DeleteMomentCoroutine2(
                    momentId,
                    this
                )
            ).catch(DeleteMomentErrorHandler(viewModel))
                .collect(DeleteMomentCallback(viewModel))
        }
    }


    class DeleteMomentCallback(
        private val viewModel: CommentViewModel
    ) : FlowCollector<BaseResponse<*>> {

        override suspend fun emit(value: BaseResponse<*>) {
            // Only 200 counts as success; for example, code 500 copies the server msg into
            // reportMessage instead.
            when (value.code) {
                200 -> viewModel.reportResult.value = Empty()
                else -> viewModel.reportMessage.value = value.msg
            }
        }
    }

    private class DeleteMomentErrorHandler(
        private val viewModel: CommentViewModel
    ) : suspend (FlowCollector<BaseResponse<*>>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>, error: Throwable) {
            error.printStackTrace()
            // A fixed text replaces the throwable's own message.
            viewModel.reportMessage.value = "网络异常"
        }
    }
}
