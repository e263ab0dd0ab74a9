package app.home.fragments

import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pull-to-refresh of a category page: loads the page the caller set (the first) and replaces
 * the list with it (loadType 2); onDone runs when the request is over. The continuation is the
 * coroutine form's, unused.
 */
class LoadPageTask(
    private val viewModel: HomeViewModel,
    private val serviceType: Int,
    private val categoryId: Int,
    private val onDone: () -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPartyPage(serviceType, categoryId, 2)
        onDone()
    }
}
