package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ItemBreakCoroutine(
    private val itemId: Int,
    private val number: Int,
    private val service: DecorationApi,
) {
    /**
     * Builds the item_id and number body, posts it to breakItem, and emits the server response to
     * the collector unchanged.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {

        val param = JSONObject().apply {
            put("item_id", itemId)
            put("number", number)
        }
        collector.emit(
            service.userApi()
                .breakItem(service.body(param))
        )
    }
}
