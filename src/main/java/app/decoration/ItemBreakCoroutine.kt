/*
 * Sends one break request for an item id and count as JSON fields through the repository's body
 * wrapper, then emits the single response. Its shape matches a flow builder block, so every
 * collection repeats the request.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import com.star.cosmo.mine.bean.DecomposesBean
import org.json.JSONObject

class ItemBreakCoroutine(
    private val itemId: Int,
    private val number: Int,
    private val service: DecorationRepository,
) : suspend (FlowCollector<BaseResponse<DecomposesBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<DecomposesBean>>) {

        val param = JSONObject().apply {
            put("item_id", itemId)
            put("number", number)
        }
        collector.emit(
            service.api
                .breakItem(service.body(param))
        )
    }
}
