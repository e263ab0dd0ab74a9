/*
 * Asks the repository to break down a quantity of one item by running an ItemBreakCoroutine, then
 * posts each response or the thrown error to the callback.
 */
package app.decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.DecomposesBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class BreakItemTask(
    private val viewModel: DecorationViewModel,
    private val itemId: Int,
    private val quantity: Int,
    private val callback: LiveRequestCallback<DecomposesBean>
) {
    suspend fun run() {
        viewModel.repository.request(
            ItemBreakCoroutine(
                itemId = itemId,
                number = quantity,
                service = viewModel.repository
            )
        )
            .catch {
                // catch sits before collect, so it only sees failures from the request flow
                // itself, not from posting results.
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}
