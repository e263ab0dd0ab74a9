package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class StopGoodsCoroutine(
    private val goodsId: Int,
    private val service: DecorationApi,
) {
    /**
     * Only goods_id is sent; the stopGoods response is emitted once, unchanged, to the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {

        val param = JSONObject().apply {
            put("goods_id", goodsId)
        }
        collector.emit(
            service.userApi()
                .stopGoods(service.body(param))
        )
    }
}
