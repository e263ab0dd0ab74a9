package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.MineViewModel
import jc.q_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun GetUserIsLiveRoomCoroutine(viewModel: MineViewModel){
    viewModel.repository.request(GetUserIsLiveRoomCall(viewModel.repository))
        .catch {
            // Errors are only logged, leaving quantity unchanged.
            it.printStackTrace()
        }
        .collect(object : FlowCollector<BaseResponse<*>> {
            override suspend fun emit(value: BaseResponse<*>) {
                val data: q_2? = value.data as q_2?
                // 0 when the response carries no room_id
                val room = data?.b?.get("room_id")?.c() ?: 0
                // Same request as CheckUserIsLiveRoomCoroutine, but the room id goes to quantity
                // instead of amount.
                viewModel.quantity.k(room)
            }
        })
}
