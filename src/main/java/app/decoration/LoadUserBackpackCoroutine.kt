package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class LoadUserBackpackCoroutine(
    private val userId: Int,
    private val goodsType: Int,
    private val page: Int,
    private val service: DecorationApi,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {

        // Status is always 0 and page_size is always 20, so callers choose only the user, goods
        // type and page.
        val param = JSONObject().apply {
            put("user_id", userId)
            put("goods_type", goodsType)
            put("status", 0)
            put("page", page)
            put("page_size", 20)
        }
        collector.emit(
            service.userApi()
                .getGoodsBackpack(service.body(param))
        )
    }
}
