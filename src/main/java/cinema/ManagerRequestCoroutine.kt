package cinema

import com.star.cosmo.common.bean.BaseResponse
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
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        val json = JSONObject().put("room_id", roomId).put("page", page).put("limit", limit).put("type", type)
        return repository.api.getRoomManagerList(repository.body(json))
    }
}
