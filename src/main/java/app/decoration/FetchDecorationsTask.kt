/*
 * Loads one page of decorations for a category and publishes the result to the view model: items
 * on success, otherwise a message in title.
 */
package app.decoration

import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class FetchDecorationsTask(
    private val viewModel: DecorationViewModel,
    private val category: Int,
    private val page: Int
) {
    suspend fun run() {
        viewModel.repository.request(
            FetchDecorationsRequest(
                category = category,
                type = 1,
                page = page,
                client = viewModel.repository
            )
        )
            .catch {
                viewModel.title.value = "网络异常"
                it.printStackTrace()
            }
            .collect {
                if (it.code == 200) {
                    // Only code 200 fills items, and data must then be non-null. An error thrown
                    // here escapes catch, which only covers the upstream request.
                    viewModel.items.value = it.data!!
                } else {
                    viewModel.title.value = it.msg
                }
            }
    }
}
