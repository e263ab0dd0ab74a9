/*
 * Requests relation statistics with an empty JSON body through the repository and emits the one
 * response into the flow collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchRelationStatistics(
    private val repository: ApiViewModel,
    private val collector: FlowCollector<BaseResponse<*>>
) {
    suspend operator fun invoke() {
        val jsonObject = JSONObject()
        collector.emit(repository.getApi().getRelationStatistics(repository.body(jsonObject)))
    }

}
