/*
 * Loads one page of bag gifts and reports the outcome to a LiveRequestCallback. run wraps the page
 * in a BagRequest, asks the view model's repository for a flow, and collects it. Upstream failures
 * go through BagErrorHandler and each emitted value through BagResultCollector. Both post into the
 * same callback, so it receives either responses or a Throwable.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class BagCoroutine(
    private val viewModel: DecorationViewModel,
    private val page: Int,
    private val callback: LiveRequestCallback<GiftListBean>
) {
    suspend fun run() {
        viewModel.repository.request(BagRequest(viewModel.repository, page))
            .catch {
                BagErrorHandler(callback).apply {
                    error = it
                }.handle()
            }.collect(BagResultCollector(callback))
    }

    class BagResultCollector(
        private val callback: LiveRequestCallback<GiftListBean>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            callback.postValue(value as BaseResponse<GiftListBean>)
        }
    }

    class BagErrorHandler(
        private val callback: LiveRequestCallback<GiftListBean>
    ) {
        /**
         * This must be assigned before handle() runs, because reading it unset throws
         * UninitializedPropertyAccessException; run sets it inside apply.
         */
        lateinit var error: Throwable
        fun handle() {
            callback.postValue(error)
        }
    }
}
