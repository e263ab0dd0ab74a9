/*
 * Waits one second, sends a delete request for the moment, and posts either an error message or
 * the moment id.
 */
package app.square.async

import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun SquareRecommondViewModel.deleteMoment(
    momentId: Int
) {
    delay(1000)
    repository.request(
        DeleteMomentCoroutine2(
            momentId,
            repository
        )
    ).catch {
        it.printStackTrace()
        recommendError.postValue("网络异常")
    }.collect {
        if (it.code != 200) {
            recommendError.postValue(it.msg)
        } else {
            // On code 200 the id passed in is posted, not response data.
            recommendCount.postValue(momentId)
        }
    }
}
