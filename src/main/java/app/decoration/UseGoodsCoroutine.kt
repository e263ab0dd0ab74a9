/*
 * Posts a "use goods" request and streams the response to a callback. UseGoodsCoroutine makes one
 * API call with a JSON body holding goods_id and emits the result into the collector it is given.
 * The useGoods extension launches in the view model's scope and runs it inside repository.request.
 * It then posts each response or a failure to the callback.
 */
package app.decoration

import app.viewmodel.launchVM
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class UseGoodsCoroutine(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val goodsId: Int,
    private val repository: DecorationRepository
) {
    suspend fun run() {
        // The JSONObject is converted by repository.body before the call, and the single response
        // is emitted into the collector.
        collector.emit(repository.api.useGoods(repository.body(JSONObject().apply {
            put("goods_id", goodsId)
        })))
    }
}

/** Wears the goods [goodsId] (v1/goods/use); the answer or the failure goes to [callback]. */
fun DecorationViewModel.useGoods(goodsId: Int, callback: LiveRequestCallback<Empty>) {
    launchVM {
        // Inside the builder, this is the collector that UseGoodsCoroutine emits into, so its one
        // response becomes the flow's value.
        repository.request<BaseResponse<*>> { UseGoodsCoroutine(this, goodsId, repository).run() }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
