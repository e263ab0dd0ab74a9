/*
 * Puts a pretty number into use by sending only its id in a JSON body. Each collection of the flow
 * repeats the request.
 */
package app.business

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UsePrettyNumberContinuation(private val repository: ApiHolderBase) {
    fun usePrettyNumber(numberId: Int) = flow<BaseResponse<*>> {
        val json = JSONObject()
        json.put("id", numberId)
        val body = repository.body(json);
        val reponse = repository.api.usePrettyNumber(body);
        emit(reponse)
    }
}
