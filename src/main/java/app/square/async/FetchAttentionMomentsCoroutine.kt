/*
 * Waits 300 ms, requests the attention moment list for the given parameters, and posts either a
 * message or the moments, hiding the loading state however the request ends.
 */
package app.square.async

import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import state.LoadingStatus

suspend fun SquareRecommondViewModel.fetchAttentionMoments(param: MomentListParam) {
    delay(300)
    repository.request(
        GetAttentionListCoroutine(
            repository,
            param
        )
    ).catch {
        it.printStackTrace()
        momentsMessage.postValue("网络异常")
        loadingState.postValue(LoadingStatus.HIDE)
    }.collect {
        if (it.code != 200) {
            momentsMessage.postValue(it.msg)
        } else {
            moments.postValue(it.data as MomentsData)
        }
        // Hidden on both the error-code and success paths, as in the catch block.
        loadingState.postValue(LoadingStatus.HIDE)
    }

}
