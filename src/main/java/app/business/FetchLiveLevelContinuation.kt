/*
 * Asks the server for the live level with an empty JSON body. The flow is cold, so each collection
 * sends the request again.
 */
package app.business

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class FetchLiveLevelContinuation(private val repository: ApiHolderBase) {
    fun fetchLiveLevel() = flow<BaseResponse<*>> {
        val json = JSONObject()
        val body = repository.body(json);
        val reponse = repository.api.getLiveLevel(body);
        emit(reponse)
    }
}
