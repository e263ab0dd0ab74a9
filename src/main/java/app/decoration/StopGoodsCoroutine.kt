/*
 * Sends one stop request for a goods id through the repository's body wrapper and emits the single
 * empty-bodied response. Each collection repeats the request.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class StopGoodsCoroutine(
    private val goodsId: Int,
    private val service: DecorationRepository,
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {

        val param = JSONObject().apply {
            put("goods_id", goodsId)
        }
        collector.emit(
            service.api
                .stopGoods(service.body(param))
        )
    }
}
