/*
 * Same request and room_id mapping as CheckUserIsLiveRoomCoroutine, but the result goes to
 * viewModel.quantity instead of amount.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.MineViewModel
import jc.LiveRoomStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun GetUserIsLiveRoomCoroutine(viewModel: MineViewModel){
    viewModel.repository.request<BaseResponse<*>> { GetUserIsLiveRoomCall(this, viewModel.repository)() }
        .catch {
            // Errors are only printed, so quantity keeps its old value.
            it.printStackTrace()
        }
        .collect(object : FlowCollector<BaseResponse<*>> {
            override suspend fun emit(value: BaseResponse<*>) {
                // A non-null data of another type throws here, outside what catch handles.
                val data: LiveRoomStatus? = value.data as LiveRoomStatus?
                // 0 when the response carries no room_id
                val room = data?.room_id ?: 0
                viewModel.quantity.postValue(room)
            }
        })
}
