package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RaffleCoroutine(
    private val boxId: Int,
    private val num: Int,
    private val scene: Int,
    private val service: DecorationApi
) {
    /**
     * Posts box_id, num and scene to drawBoxRaffle and emits the one response; request exceptions
     * propagate to the flow collector.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {
        val param = JSONObject().apply {
            put("box_id", boxId)
            put("num", num)
            put("scene", scene)
        }
        collector.emit(
            service.userApi()
                .drawBoxRaffle(service.body(param))
        )
    }
}
