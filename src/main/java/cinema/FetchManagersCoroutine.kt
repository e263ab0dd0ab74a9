/*
 * Requests one page of the room's member list through the view model's request and turns each
 * successful answer into an OnlineUserBean. It then updates the view model's total, page and list.
 * A failure of the flow, or a code other than 200, only shows a toast.
 */
package cinema

import com.google.gson.Gson
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * Loads the view model's next page of the room's members (managers flagged) and adds it to the
 * list; page 1 starts the list again.
 */
class FetchManagersCoroutine(
    private val viewModel: ManagerSettingViewModel,
    private val roomId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page is read before the request, so the page that was sent is also the one that
        // decides whether to replace or append.
        val page = viewModel.page
        @Suppress("UNCHECKED_CAST")
        val answers = viewModel.managerRequest.sendRequest(roomId, 0, PAGE_SIZE, page) as Flow<BaseResponse<Any>>
        answers.catch { it.printStackTrace(); ToastUtil.show(it.message ?: it.toString()) }.collect {
            if (it.code == 200) {
                val gson = Gson()
                // Gson round-trips the untyped data through a JSON tree to build an
                // OnlineUserBean.
                val bean = gson.fromJson(gson.toJsonTree(it.data), OnlineUserBean::class.java)
                viewModel.total = bean.total
                viewModel.page = page + 1
                // Page 1 replaces the list and later pages append. For example, after page 3
                // loads, page becomes 4 and page 3's items follow the earlier ones.
                viewModel.managers.value = (if (page == 1) emptyList() else viewModel.managers.value.orEmpty()) + bean.list
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
