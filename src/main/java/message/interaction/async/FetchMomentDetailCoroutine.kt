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
     * Failures are only printed, so the callback receives nothing on error.
     */
    suspend operator fun invoke() {
        // delay is cancellable: if the scope is cancelled within 300 ms, the fetch never starts.
        delay(300)
        viewModel.repository.fetchMomentDetail(momentsId)
            .catch {
                it.printStackTrace()
            }
            .collect {
                callback.postValue(it)
            }
    }
}
