/*
 * Builds a request holding the given name and ID-card number and sends it to the face-ID endpoint
 * through the repository. The single response is emitted into the collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchFaceId(
    private val name: String,
    private val idCard: String,
    private val repository: ApiViewModel,
    private val collector: FlowCollector<BaseResponse<*>>
) {
    suspend operator fun invoke() {
        val jsonObject = JSONObject().apply {
            put("name", name)
            put("id_card", idCard)
        }
        collector.emit(repository.getApi().getAdvFaceId(repository.body(jsonObject)))
    }

}
