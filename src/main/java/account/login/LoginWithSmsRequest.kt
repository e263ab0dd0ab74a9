/*
 * Puts the phone and SMS code into one JSON object, sends it through api.body to the SMS-login
 * service method, and emits the response.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Login with SMS Request Class
 */
class LoginWithSmsRequest(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val phone: String,
    private val code: String,
    private val api: RequestFactory
) {
    suspend fun execute() {
        val param = JSONObject()
        param.put("phone", phone)
        param.put("code", code)
        // execute suspends here until the service call returns.
        val response = api.service().loginWithSms(api.body(param))
        collector.emit(response)
    }
}
