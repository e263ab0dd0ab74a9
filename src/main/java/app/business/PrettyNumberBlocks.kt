package app.business

import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/**
 * Fetches one page of the mall's pretty numbers of a category (v1/mall/prettyNumber/index) into
 * the view model's prettyNumbers: the answer, or the failure.
 */
class FetchPrettyNumbersBlock(
    private val viewModel: BusinessViewModel,
    private val page: Int,
    private val type: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchPrettyNumberContinuation(viewModel.repository).fetchPrettyNumber(type, page)
            .catch { viewModel.prettyNumbers.postValue(it) }
            .collect { viewModel.prettyNumbers.postValue(it) }
    }
}

/** Buys a pretty number for a number of days (v1/mall/prettyNumber/buy); the outcome goes to the callback. */
class BuyPrettyNumberBlock(
    private val viewModel: BusinessViewModel,
    private val id: Int,
    private val days: Int,
    private val callback: LiveRequestCallback<Empty>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BuyPrettyNumberContinuation(viewModel.repository).buyPrettyNumber(id, days)
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
