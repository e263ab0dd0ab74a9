/*
 * Adds a user to the blacklist and hands every outcome to one callback. AddBacklistRequest emits
 * the API response into a flow, and AddBacklistCoroutine2 collects it after a 300 ms wait. Unlike
 * the follow path, thrown errors and responses both go to adduserlis, which decides what each
 * means.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

suspend fun CommentViewModel.AddBacklistRequest(blocked_user_id: Int): Flow<BaseResponse<*>> =
    repository.request {
        val result =
            repository.api().addBlacklist(blocked_user_id)
        emit(result)
    }

//黑名单
suspend fun CoroutineScope.AddBacklistCoroutine2(
    viewModel: CommentViewModel,
    blocked_user_id: Int,
    adduserlis: LiveRequestCallback<Empty>,
) {
    delay(300)

    viewModel.AddBacklistRequest(blocked_user_id)
        .catch {
            it.printStackTrace()
            adduserlis.postValue(it)
        }
        .collect {
            adduserlis.postValue(it)
        }

}
