/*
 * Fetches a room's contribution ranking by posting board type, room id and time period to
 * getContributionRank, emitting exactly one response per invoke.
 */
package app.rank

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ContributionFetch(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: RankApi
) {

    /**
     * As an operator invoke, an instance is called directly, as fetch(collector).
     */
    suspend operator fun invoke(scope: FlowCollector<BaseResponse<com.star.cosmo.room.bean.ContributionBean>>) {
        val params = JSONObject()
        params.put("board_type", boardType)  // 榜单类型
        params.put("room_id", roomId)  // 直播间id
        params.put("time_period", timePeriod)  // 时间段
        scope.emit(api.roomApi().getContributionRank(api.body(params)))
    }
}
