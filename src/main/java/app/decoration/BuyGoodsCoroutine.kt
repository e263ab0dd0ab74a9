/*
 * Buys one goods item by id and reports the result to a LiveRequestCallback of Empty. run wraps
 * the id in a BuyGoodsRequest and requests a flow from the view model's repository. Failures
 * raised upstream reach BuyGoodsErrorHandler, which posts the Throwable. Each emitted value
 * reaches BuyGoodsResultCollector, which posts it as a BaseResponse.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class BuyGoodsCoroutine(
    private val viewModel: DecorationViewModel,
    private val goodsId: Int,
    private val callback: LiveRequestCallback<Empty>
) {
    suspend fun run() {
        // BuyGoodsRequest takes the id first and the repository second, the reverse of
        // BagRequest's argument order.
        viewModel.repository.request(BuyGoodsRequest(goodsId,viewModel.repository))
            .catch {
                BuyGoodsErrorHandler(callback).apply {
                    error = it
                }.handle()
            }.collect(BuyGoodsResultCollector(callback))
    }

    class BuyGoodsResultCollector(
        private val callback: LiveRequestCallback<Empty>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            callback.postValue(value as BaseResponse<Empty>)
        }
    }

    class BuyGoodsErrorHandler(
        private val callback: LiveRequestCallback<Empty>
    ) {
        /**
         * This is read by handle(), so it must be set first; the apply block in run does that.
         */
        lateinit var error: Throwable
        fun handle() {
            callback.postValue(error)
        }
    }
}
