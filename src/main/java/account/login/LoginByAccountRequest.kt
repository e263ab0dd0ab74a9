/*
 * Calls the account-login service method with a user number and password, emitting one response
 * per execute call.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Login by Account Request Class
 */
class LoginByAccountRequest(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val userNumber: String,
    private val password: String,
    private val api: RequestFactory
) {
    suspend fun execute() {
        val param = JSONObject()
        // The number is parsed to a Double, so "12345" is sent as 12345.0, and non-numeric text
        // throws NumberFormatException before any request is made.
        param.put("user_number", userNumber.toDouble())
        param.put("password", password)
        val response = api.service().loginByAccount(api.body(param))
        collector.emit(response)
    }
}
