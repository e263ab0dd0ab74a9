/*
 * Collects the interaction list for the given parameter into the view model's messageList, or its
 * error text into errorMessage.
 */
package message.interaction.async

import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch

class FetchMessageListCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val param: InterationListParam,
) {
    suspend operator fun invoke() {
        viewModel.repository.fetchInterationList(param)
            .catch {
                viewModel.errorMessage.value = it.message
            }.collect {
                // buildAttach runs on every item before the list is published, so observers only
                // see items after that call.
                it.forEach { item ->
                    item.buildAttach()
                }
                viewModel.messageList.setValue(it)
            }
    }
}
