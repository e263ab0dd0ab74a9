/*
 * Asks the server for the noble grades with an empty JSON body, and emits one response each time
 * the flow is collected.
 */
package app.business

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class NobleGradeContinuation(private val repository: ApiHolderBase) {

    fun nobleGrade() = flow<BaseResponse<*>> {
        val json = JSONObject()
        val body = repository.body(json);
        val reponse = repository.api.getNobleGrade(body);
        emit(reponse)
    }
}
