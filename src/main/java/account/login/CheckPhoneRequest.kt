/*
 * Calls the check-phone service method with the phone string and emits its response into the
 * collector.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Check Phone Request Class
 */
class CheckPhoneRequest(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val phone: String,
    private val api: RequestFactory
) {
    suspend fun execute() {
        val param = JSONObject()
        // The phone value goes under the key "code", not "phone".
        param.put("code", phone)
        val response = api.service().checkPhone(api.body(param))
        collector.emit(response)
    }
}
