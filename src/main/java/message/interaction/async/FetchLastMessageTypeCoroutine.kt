/*
 * Collects the repository's last-message-type flow and posts every emitted value, or an upstream
 * failure, to the callback.
 */
package message.interaction.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch

class FetchLastMessageTypeCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val callback: LiveRequestCallback<Int>,
) {
    suspend operator fun invoke() {
        viewModel.repository.fetchLastMessageType()
            .catch {
                callback.postValue(it)
            }.collect {
                // Each raw value is wrapped in a BaseResponse with fixed fields before posting.
                callback.postValue(BaseResponse(it, 200, "", -1, -1))
            }
    }
}
