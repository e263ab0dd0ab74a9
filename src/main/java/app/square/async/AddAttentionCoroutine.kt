/*
 * Waits 300 ms, sends an add-attention request through the repository, and posts the outcome to
 * the view model's message or result field.
 */
package app.square.async

import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun SquareRecommondViewModel.addAttention(addAttentionParam: AddAttentionParam) {
    delay(300)
    repository.request(
        AddAttentionRequest(
            repository,
            addAttentionParam
        )
    ).catch {
        it.printStackTrace()
        recommendMessage.postValue("网络异常")
    }
        .collect {
            // Any code other than 200 counts as failure; success posts a fresh Empty, not response
            // data.
            if (it.code != 200) {
                recommendMessage.postValue(it.msg)
            } else {
                recommendResult.postValue(Empty())
            }
        }
}
