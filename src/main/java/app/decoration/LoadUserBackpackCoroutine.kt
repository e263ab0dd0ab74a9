/*
 * Requests one page of a user's backpack goods of a given type through the repository's body
 * wrapper and emits the single list response to the collector.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class LoadUserBackpackCoroutine(
    private val userId: Int,
    private val goodsType: Int,
    private val page: Int,
    private val service: DecorationRepository,
) : suspend (FlowCollector<BaseResponse<List<GoodsItem>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<GoodsItem>>>) {

        val param = JSONObject().apply {
            put("user_id", userId)
            put("goods_type", goodsType)
            // status is always sent as 0 and page_size as 20, so callers choose only the user, the
            // goods type and the page.
            put("status", 0)
            put("page", page)
            put("page_size", 20)
        }
        collector.emit(
            service.api
                .getGoodsBackpack(service.body(param))
        )
    }
}
