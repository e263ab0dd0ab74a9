package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.MineViewModel
import jc.q_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun CheckUserIsLiveRoomCoroutine(viewModel: MineViewModel){
    viewModel.repository.request(GetUserIsLiveRoomCall(viewModel.repository))
        .catch {
            it.printStackTrace()
        }
        .collect(object : FlowCollector<BaseResponse<*>> {
            override suspend fun emit(value: BaseResponse<*>) {
                // Non-null data of another type throws here, and the catch above does not
                // intercept it.
                val data: q_2? = value.data as q_2?
                // 0 when the response carries no room_id
                val room = data?.b?.get("room_id")?.c() ?: 0
                viewModel.amount.k(room)
            }
        })
}
