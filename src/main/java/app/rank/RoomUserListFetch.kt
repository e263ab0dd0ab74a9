/*
 * Fetches one page of a room's online user list filtered by user group, sending four JSON fields
 * to getRoomUserList and emitting its response.
 */
package app.rank

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RoomUserListFetch(
    private val roomId: Int,
    private val userGroup: Int,
    private val page: Int,
    private val pageSize: Int,
    private val api: RankApi
) {

    suspend operator fun invoke(scope: FlowCollector<BaseResponse<com.star.cosmo.room.bean.OnlineUserBean>>) {
        // E.g. roomId 42, userGroup 2, page 1, pageSize 20 yields a body with exactly those four
        // keys.
        val params = JSONObject()
        params.put("room_id", roomId)
        params.put("user_group", userGroup)  // 用户分组
        params.put("page", page)  // 页码
        params.put("page_size", pageSize)  // 每页条数
        scope.emit(api.roomApi().getRoomUserList(api.body(params)))
    }
}
