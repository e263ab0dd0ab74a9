/*
 * Removes one entry from the black list: execute wraps the id in a JSON object, sends it through
 * the repository's api and emits the reply.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RemoveBlackListCoroutine(
    private val repository: SquareRepository,
    private val attentionId: Int
) {

    suspend fun execute(collector: FlowCollector<BaseResponse<*>>) = with(repository) {
        //移除黑名单
        val response = api().removeBlackList(
            JSONObject().apply {
                // The id travels as an int under the attention_id key.
                put("attention_id", attentionId)
            }.body()
        )
        collector.emit(response)
    }
}
