/*
 * Fetches relation statistics and reports both outcomes to one callback. A thrown error and a
 * received response are each handed to callback.postValue, so the callback must handle both kinds
 * of value.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun FetchRelationStatisticsCoroutine(viewModel: MineViewModel, callback: LiveRequestCallback<RelationStatistics>) {
    viewModel.repository.request<BaseResponse<*>> { FetchRelationStatistics(viewModel.repository, this)() }
        .catch {
            // The error goes to the callback before the stack trace is printed, so the callback is
            // told even though the failure is also logged.
            callback.postValue(it)
            it.printStackTrace()
        }
        .collect(object : FlowCollector<BaseResponse<*>> {
            override suspend fun emit(value: BaseResponse<*>) {
                // The whole BaseResponse is passed on unchanged, not only its data field.
                callback.postValue(value)
            }
        })
}
