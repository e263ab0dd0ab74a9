/*
 * Calls the cancellation service method with an empty JSON object and emits its one response into
 * the collector.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Cancellation Request Class
 */
class CancellationRequest(private val collector: FlowCollector<BaseResponse<*>>, private val api: RequestFactory) {
    suspend fun execute() {
        val param = JSONObject()
        // If this call throws, emit is skipped and the collector receives nothing.
        val response = api.service().cancellation(api.body(param))
        collector.emit(response)
    }
}
