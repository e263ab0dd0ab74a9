/*
 * Builds the JSON body for one page of goods and emits the api's answer once into the collector it
 * is invoked with. Being a suspend function over a FlowCollector, it can serve as the block of a
 * flow builder.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.DecorationItem
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** One page of the mall's goods of a category (v1/goods/index), emitted as the server's answer. */
class FetchDecorationsRequest(
    private val category: Int,
    private val type: Int,
    private val page: Int,
    private val client: DecorationRepository
) : suspend (FlowCollector<BaseResponse<List<DecorationItem>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<DecorationItem>>>) {
        val json = JSONObject().apply {
            put("goods_type", category)
            put("type", type)
            put("page", page)
            // Fixed at 20 whatever page the caller asks for.
            put("page_size", 20)
        }
        collector.emit(client.api.getGoodsIndex(client.body(json)))
    }
}
