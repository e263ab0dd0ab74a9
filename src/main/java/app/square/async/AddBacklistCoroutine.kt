/*
 * Waits 300 ms, then sends a request for the receiver and passes every outcome to the caller's
 * callback.
 */
package app.square.async

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun SquareRecommondViewModel.addBacklist(
    receiver: Int,
    callback: LiveRequestCallback<Empty>
) {
    delay(300)
    repository.request(
        AddBacklistRequest(
            receiver,
            repository
        )
    ).catch {
        it.printStackTrace()
        // Thrown errors go to the same callback as responses, and no code check happens here.
        callback.postValue(it)
    }.collect {
        callback.postValue(it)
    }
}
