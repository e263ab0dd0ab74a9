/*
 * Sends removeKickOut with the room id and target user id as a JSON body, then emits the untyped
 * BaseResponse<Any> to the collector.
 */
package app.rank

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RemoveKickOutFetch(
    private val roomId: Int,
    private val toUserId: Int,
    private val api: RankApi
) {

    suspend operator fun invoke(scope: FlowCollector<BaseResponse<Any>>) {
        val params = JSONObject()
        params.put("room_id", roomId)  // 直播间id
        params.put("to_user_id", toUserId)  // 被踢人id
        scope.emit(api.roomApi().removeKickOut(api.body(params)))
    }
}
