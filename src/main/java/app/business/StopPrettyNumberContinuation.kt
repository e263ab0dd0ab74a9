/*
 * Stops using a pretty number by sending only its id in a JSON body. Each collection of the flow
 * repeats the request.
 */
package app.business

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class StopPrettyNumberContinuation(private val repository: ApiHolderBase) {
    fun stopPrettyNumber(numberId: Int) = flow<BaseResponse<*>> {
        val json = JSONObject()
        json.put("id", numberId)
        val body = repository.body(json);
        val reponse = repository.api.stopPrettyNumber(body);
        emit(reponse)
    }
}
