/*
 * Sends one box raffle request with the box id, draw count and scene as JSON fields through the
 * repository's body wrapper. It then emits the single RaffleBean response, and each collection
 * repeats the request.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import com.star.cosmo.mine.bean.RaffleBean
import org.json.JSONObject

class RaffleCoroutine(
    private val boxId: Int,
    private val num: Int,
    private val scene: Int,
    private val service: DecorationRepository,
) : suspend (FlowCollector<BaseResponse<RaffleBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<RaffleBean>>) {
        val param = JSONObject().apply {
            put("box_id", boxId)
            put("num", num)
            put("scene", scene)
        }
        collector.emit(
            service.api
                .drawBoxRaffle(service.body(param))
        )
    }
}
