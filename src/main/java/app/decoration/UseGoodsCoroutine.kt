package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class UseGoodsCoroutine(
    private val collector: FlowCollector<BaseResponse<*>>,
    private val goodsId: Int,
    private val repository: DecorationRepository
) {
    /**
     * Emits exactly one response per call; an exception from the API call propagates out of run.
     */
    suspend fun run() {
        collector.emit(repository.api().useGoods(repository.body(JSONObject().apply {
            put("goods_id", goodsId)
        })))
    }
}
