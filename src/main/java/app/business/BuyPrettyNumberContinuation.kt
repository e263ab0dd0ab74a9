/*
 * Buys a pretty number for a set number of days. The number's id and the day count go in one JSON
 * body, and the single server response is emitted.
 */
package app.business

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class BuyPrettyNumberContinuation(private val repository: ApiHolderBase) {

    fun buyPrettyNumber(numberId: Int, days: Int) = flow<BaseResponse<*>> {
        val json = JSONObject()
        json.put("id", numberId)
        json.put("days", days)
        val body = repository.body(json);
        val reponse = repository.api.buyPrettyNumber(body);
        emit(reponse)
    }
}
