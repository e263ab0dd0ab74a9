/*
 * Sends one merge request for an item id and count as JSON fields through the repository's body
 * wrapper, then emits the single response. Its shape matches a flow builder block, so every
 * collection repeats the request.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import com.star.cosmo.mine.bean.ComposesBean
import org.json.JSONObject

class ItemMergeCoroutine(
    private val itemId: Int,
    private val number: Int,
    private val service: DecorationRepository,
) : suspend (FlowCollector<BaseResponse<ComposesBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<ComposesBean>>) {

        val param = JSONObject().apply {
            put("item_id", itemId)
            put("number", number)
        }
        collector.emit(
            service.api
                .mergeItem(service.body(param))
        )
    }
}
