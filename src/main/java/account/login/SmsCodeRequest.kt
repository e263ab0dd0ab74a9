/*
 * Calls the SMS-code service method with the given phone and emits its response into the
 * collector.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * SMS Code Request Class
 */
class SmsCodeRequest(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val phone: String,
    private val api: RequestFactory
) {
    suspend fun execute() {
        val param = JSONObject()
        // The phone string is not checked here and is passed on unchanged.
        param.put("phone", phone)
        val response = api.service().smsCode(api.body(param))
        collector.emit(response)
    }
}
