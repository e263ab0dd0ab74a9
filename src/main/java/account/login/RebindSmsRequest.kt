/*
 * Calls the rebind-SMS service method with the given phone and emits its response into the
 * collector.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Rebind SMS Request Class
 */
class RebindSmsRequest(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val phone: String,
    private val api: RequestFactory
) {
    suspend fun execute() {
        val param = JSONObject()
        param.put("phone", phone)
        val response = api.service().rebindSms(api.body(param))
        // emit suspends until the collector takes the value, so execute returns only after it is
        // handled.
        collector.emit(response)
    }
}
