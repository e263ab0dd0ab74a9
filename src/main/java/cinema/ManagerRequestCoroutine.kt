/*
 * The body of a flow that posts one request for a room's member list and emits the single response
 * it gets back.
 */
package cinema

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * One page of the room's managers: the request that ManagerRequestCall.sendRequest sends.
 */
class ManagerRequestCoroutine(
    private val roomId: Int,
    private val page: Int,
    private val limit: Int,
    private val type: Int,
    private val repository: ManagerRequestCall,
    continuation: Continuation<*>?
) : suspend (FlowCollector<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        // Builds the body with four keys, room_id, page, limit and type, taking each value from
        // the constructor.
        val json = JSONObject().put("room_id", roomId).put("page", page).put("limit", limit).put("type", type)
        collector.emit(repository.api.getRoomManagerList(repository.body(json)))
    }
}
