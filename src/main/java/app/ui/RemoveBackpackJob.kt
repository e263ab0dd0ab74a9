/*
 * Waits 300 ms, then sends a remove-backpack request for the type and passes the result or the
 * upstream error to the callback.
 */
package app.ui

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

internal suspend fun removeBackpackJob(
    viewModel: CommonViewModel,
    type: Int,
    callback: LiveRequestCallback<Empty>
) {
    // If the coroutine is cancelled during this delay, no request is ever sent.
    delay(300L)
    val delGoodsRequest = RemoveBackpackRequest(type, viewModel.repository, null)
    viewModel.repository.request(delGoodsRequest).catch {
        it.printStackTrace()
        callback.postValue(it)
    }.collect {
        callback.postValue(it)
    }
}
