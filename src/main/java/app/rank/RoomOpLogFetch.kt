/*
 * Fetches one page of a room's operation log: room id, page and page size go into the JSON body
 * for getRoomOpLog, whose response is emitted once.
 */
package app.rank

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RoomOpLogFetch(
    private val roomId: Int,
    private val page: Int,
    private val pageSize: Int,
    private val api: RankApi
) {

    suspend operator fun invoke(scope: FlowCollector<BaseResponse<com.star.cosmo.room.bean.RoomOpLogBean>>) {
        val params = JSONObject()
        params.put("room_id", roomId)
        params.put("page", page)  // 页码
        params.put("page_size", pageSize)  // 每页条数
        scope.emit(api.roomApi().getRoomOpLog(api.body(params)))
    }
}
