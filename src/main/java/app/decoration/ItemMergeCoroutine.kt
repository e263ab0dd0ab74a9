package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ItemMergeCoroutine(
    private val itemId: Int,
    private val number: Int,
    private val service: DecorationApi,
) {
    /**
     * Same body as the break request, item_id and number, but posted to mergeItem, with the
     * response emitted unchanged.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {

        val param = JSONObject().apply {
            put("item_id", itemId)
            put("number", number)
        }
        collector.emit(
            service.userApi()
                .mergeItem(service.body(param))
        )
    }
}
