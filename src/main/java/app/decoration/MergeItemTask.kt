/*
 * Asks the repository to merge a quantity of one item through an ItemMergeCoroutine, and forwards
 * each response or the throwable that ended the flow to the callback.
 */
package app.decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ComposesBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class MergeItemTask(
    private val viewModel: DecorationViewModel,
    private val itemId: Int,
    private val quantity: Int,
    private val callback: LiveRequestCallback<ComposesBean>
) {
    suspend fun run() {
        viewModel.repository.request(
            ItemMergeCoroutine(
                itemId = itemId,
                number = quantity,
                service = viewModel.repository
            )
        )
            .catch {
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}
