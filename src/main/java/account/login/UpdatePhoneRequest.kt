/*
 * Sends the phone and code together to the update-phone service method, then emits its response
 * into the collector.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Update Phone Request Class
 */
class UpdatePhoneRequest(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val phone: String,
    private val code: String,
    private val api: RequestFactory
) {
    suspend fun execute() {
        val param = JSONObject()
        param.put("phone", phone)
        // Neither string is checked or trimmed before it is sent.
        param.put("code", code)
        val response = api.service().updatePhone(api.body(param))
        collector.emit(response)
    }
}
