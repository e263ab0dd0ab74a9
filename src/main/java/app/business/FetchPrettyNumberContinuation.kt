/*
 * Lists the pretty numbers for sale in one category, one page at a time, and emits the server's
 * single response.
 */
package app.business

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class FetchPrettyNumberContinuation(private val repository: ApiHolderBase) {

    fun fetchPrettyNumber(category: Int, page: Int) = flow<BaseResponse<*>> {
        val json = JSONObject()
        json.put("category", category)
        json.put("page", page)
        // The page size is fixed at 20, so page 3 covers items 41 to 60.
        json.put("page_size", 20)
        val body = repository.body(json);
        val reponse = repository.api.getPrettyNumberList(body);
        emit(reponse)
    }
}
