/*
 * Fetches the item bag for one type through the view model's repository as a flow, and relays each
 * emitted response, or the throwable that ended the flow, to one LiveRequestCallback.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class BagItemsTask(
    private val viewModel: DecorationViewModel,
    private val type: Int,
    private val callback: LiveRequestCallback<BoxItemBean>
) {
    suspend fun run() {
        viewModel.repository.request<BaseResponse<*>> {
            itemBag(type, viewModel.repository)
        }
            .catch {
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}
