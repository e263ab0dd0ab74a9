package app.home.fragments

import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** Rooms per page of a category (PartyFragment). */
const val PARTY_PAGE_SIZE = 20

/**
 * A category's next page of rooms (PartyFragment's first load and its load more), appended to the
 * list (loadType 1); onDone runs when the request is over. The continuation is the coroutine
 * form's, unused.
 */
class PublishPosterPresenter(
    private val viewModel: HomeViewModel,
    private val serviceType: Int,
    private val categoryId: Int,
    private val onDone: () -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPartyPage(serviceType, categoryId, 1)
        onDone()
    }
}

/**
 * Requests the category's page viewModel.page: on success the page is posted to partyData with the
 * load type and the next page is counted; else the server's message is shown.
 */
suspend fun HomeViewModel.loadPartyPage(serviceType: Int, categoryId: Int, type: Int) {
    val requested = page
    mRepository.request { getPartyList(requested, PARTY_PAGE_SIZE, serviceType, categoryId) }
        .catch { it.printStackTrace() }
        .collect {
            if (it.code == 200) {
                loadType = type
                page = requested + 1
                partyData.postValue(it.data ?: PartyListBean(is_ended = true))
            } else {
                ToastUtil.show(it.msg)
            }
        }
}
