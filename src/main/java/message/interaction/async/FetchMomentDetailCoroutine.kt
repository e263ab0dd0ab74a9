/*
 * Waits briefly, then collects a moment's details by id from the repository, posting either the
 * details or the upstream error to one callback.
 */
package message.interaction.async

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.data.bean.MomentsDetails
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

class FetchMomentDetailCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val momentsId: Int,
    private val callback: LiveRequestCallback<MomentsDetails>,
) {
    /**
     * Failures reach the callback too, so that it can close its loading dialog.
     */
    suspend operator fun invoke() {
        // Suspends 300 milliseconds before requesting; cancelling the scope during this pause
        // stops the fetch.
        delay(300)
        viewModel.repository.fetchMomentDetail(momentsId)
            .catch {
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}
