/*
 * Sends the new password under the key "password" to the reset service method and emits the
 * response into the collector.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Reset Password Request Class
 */
class ResetPasswordRequest(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val password: String,
    private val api: RequestFactory
) {
    suspend fun execute() {
        val param = JSONObject()
        // The password is sent as given, with no length or format check here.
        param.put("password", password)
        val response = api.service().resetPassword(api.body(param))
        collector.emit(response)
    }
}
