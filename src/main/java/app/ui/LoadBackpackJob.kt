/*
 * Requests the backpack items of the given type as a flow and sends both the results and any
 * upstream error to the same callback.
 */
package app.ui

import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun loadBackpackJob(
    viewModel: CommonViewModel,
    type: Int,
    callback: LiveRequestCallback<List<GoodsItem>>
) {
    val loadBackpackRequest = BackpackRequest(type, viewModel.repository, null)
    // catch only handles errors from the request flow. An exception thrown by postValue inside
    // collect is not caught here.
    viewModel.repository.request(loadBackpackRequest).catch {
        callback.postValue(it)
        it.printStackTrace()
    }.collect {
        callback.postValue(it)
    }
}
