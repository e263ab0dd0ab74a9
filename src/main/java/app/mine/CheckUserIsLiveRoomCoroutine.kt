/*
 * Requests the user's live-room status and posts its room_id to viewModel.amount. Request errors
 * are only printed, so amount keeps its previous value when the request fails.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.MineViewModel
import jc.LiveRoomStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun CheckUserIsLiveRoomCoroutine(viewModel: MineViewModel){
    viewModel.repository.request<BaseResponse<*>> { GetUserIsLiveRoomCall(this, viewModel.repository)() }
        .catch {
            it.printStackTrace()
        }
        .collect(object : FlowCollector<BaseResponse<*>> {
            override suspend fun emit(value: BaseResponse<*>) {
                // A null data casts to null, but data of any other type throws here; catch above
                // only handles upstream errors, so that exception leaves this function.
                val data: LiveRoomStatus? = value.data as LiveRoomStatus?
                // 0 when the response carries no room_id
                val room = data?.room_id ?: 0
                viewModel.amount.postValue(room)
            }
        })
}
