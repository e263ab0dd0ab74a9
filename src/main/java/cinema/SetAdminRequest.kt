package cinema

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Sets (adminType 1) or cancels (0) a manager of the room: the request of setAdmin. */
class SetAdminRequest(
    private val userId: Int,
    private val adminType: Int,
    private val roomId: Int,
    private val repository: ManagerRequestCall
) : suspend (FlowCollector<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        val json = JSONObject().put("room_id", roomId).put("to_user_id", userId).put("is_set_admin", adminType)
        collector.emit(repository.api.setRoomAdmin(repository.body(json)))
    }
}
