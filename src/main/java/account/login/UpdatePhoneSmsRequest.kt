/*
 * Calls the update-phone SMS service method with an empty JSON object, since no parameters are
 * taken, and emits its response.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Update Phone SMS Request Class
 */
class UpdatePhoneSmsRequest(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val api: RequestFactory
) {
    suspend fun execute() {
        val param = JSONObject()
        // Each execute call makes one request and emits one response.
        val response = api.service().updatePhoneSms(api.body(param))
        collector.emit(response)
    }
}
