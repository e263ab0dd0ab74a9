package app.ui

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The request of removeBackpackJob: takes the user [userId] off the signed-in user's black list
 * (v1/relation/removeBlackList) and emits the answer.
 */
class RemoveBackpackRequest(
    private val userId: Int,
    private val repository: CommonRepository,
    completion: Continuation<*>?
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val json = JSONObject().apply { put("attention_id", userId) }
        collector.emit(repository.api.removeBlackList(repository.body(json)))
    }
}
