/*
 * Sends an empty JSON object, wrapped by the repository's body helper, to the transfer-diamonds
 * auth check and emits the response into the collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CheckTransferDiamondsAuth(
    private val repository: ApiViewModel,
    private val collector: FlowCollector<BaseResponse<*>>
) {
    suspend operator fun invoke() {
        val jsonObject = JSONObject()
        collector.emit(repository.getApi().checkTransferDiamondsAuth(repository.body(jsonObject)))
    }

}
