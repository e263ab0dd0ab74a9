/*
 * Fetches a room's charm ranking: invoke sends board type, room id and time period as a JSON body
 * through getCharmRank and emits that single response.
 */
package app.rank

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CharmFetch(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: RankApi
) {

    suspend operator fun invoke(scope: FlowCollector<BaseResponse<com.star.cosmo.room.bean.CharmBean>>) {
        val params = JSONObject()
        params.put("board_type", boardType)  // 榜单类型
        params.put("room_id", roomId)  // 直播间id
        params.put("time_period", timePeriod)  // 时间段
        // With no try/catch here, a failing call throws out of invoke and nothing is emitted.
        scope.emit(api.roomApi().getCharmRank(api.body(params)))
    }
}
