/*
 * Requests the user-certification check with an empty JSON body through the repository and emits
 * that response into the flow collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class GetAndCheckUserCertification(
    private val repository: ApiViewModel,
    private val collector: FlowCollector<BaseResponse<*>>
) {
    suspend operator fun invoke() {
        val jsonObject = JSONObject()
        collector.emit(repository.getApi().getAndCheckUserCertification(repository.body(jsonObject)))
    }

}
