/*
 * Fetches room statistics for a time window: room id, start and end time are sent to getRoomStat
 * and its response is emitted once.
 */
package app.rank

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RoomStatFetch(
    private val roomId: Int,
    private val startTime: Int,
    private val endTime: Int,
    private val api: RankApi
) {

    suspend operator fun invoke(scope: FlowCollector<BaseResponse<com.star.cosmo.room.bean.RoomStatBean>>) {
        val params = JSONObject()

        params.put("room_id", roomId)  // 直播间id
        // startTime and endTime are sent as the given Int values, unconverted.
        params.put("start_time", startTime)  // 开始时间
        params.put("end_time", endTime)  // 结束时间

        scope.emit(api.roomApi().getRoomStat(api.body(params)))
    }
}
