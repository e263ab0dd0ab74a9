/*
 * Loads the system message list, filters it, and publishes the remainder to messageList; a failed
 * fetch sets errorMessage to the throwable's message instead.
 */
package message.interaction.async

import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch

class FetchSystemMessageListCoroutine(private val viewModel: SystemMessageViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.fetchSystemMessagesList()
            .catch {
                viewModel.errorMessage.value = it.message
            }.collect {
                // skip messages of business type 27
                val result: MutableList<XMessage> = arrayListOf()
                it.forEach { item ->
                    if (item.businessType == 27) {
                        // Returning from the lambda only skips this item; iteration continues and
                        // kept items stay in order.
                        return@forEach
                    }
                    result.add(item)
                }
                viewModel.messageList.setValue(result)
            }
    }
}
