/*
 * Buys noble status with an empty JSON body, so nothing in this request picks a grade. It emits
 * one response per collection.
 */
package app.business

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class NobleUserBuyContinuation(private val repository: ApiHolderBase) {

    fun nobelUserBuy() = flow<BaseResponse<*>> {
        val json = JSONObject()
        val body = repository.body(json);
        val reponse = repository.api.buyNobleUser(body);
        emit(reponse)
    }

}
