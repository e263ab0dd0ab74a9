package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Buys the goods [goodsId] for diamonds (v1/goods/buy) and emits the server's answer. */
class BuyGoodsRequest(
    private val goodsId: Int,
    private val repository: DecorationRepository
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val json = JSONObject().apply { put("goods_id", goodsId) }
        collector.emit(repository.api.buyGoods(repository.body(json)))
    }
}
