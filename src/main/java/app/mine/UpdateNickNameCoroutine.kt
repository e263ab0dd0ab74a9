/*
 * Puts the nickname into a JSON body, sends it through repository.body to updateNickName on the
 * repository's API and emits the one response.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun UpdateNickNameCoroutine(
    collector: FlowCollector<BaseResponse<*>>,
    nickname: String,
    repository: ApiViewModel
) {
    val jsonObject = JSONObject().apply {
        put("nickname", nickname)
    }

    val response = repository.api.updateNickName(repository.body(jsonObject))
    collector.emit(response)
}
