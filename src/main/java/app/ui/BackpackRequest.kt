package app.ui

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** The request of loadBackpackJob: the signed-in user's goods of the goods type [type] (v1/goods/backpack). */
class BackpackRequest(
    private val type: Int,
    private val repository: CommonRepository,
    completion: Continuation<*>?
) : suspend (FlowCollector<BaseResponse<List<GoodsItem>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<GoodsItem>>>) {
        val json = JSONObject().apply { put("goods_type", type) }
        collector.emit(repository.api.getGoodsBackpack(repository.body(json)))
    }
}
