/*
 * Publishes one comment: execute sends the params through the repository's api, then emits the
 * single response to the supplied collector and nothing else.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.PublishCommentParam
import kotlinx.coroutines.flow.FlowCollector

class PublishCommentCoroutine(
    private val repository: SquareRepository,
    private val commentParam: PublishCommentParam
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<*>>) = with(repository) {
        //发评论
        val response = api().publishComment(
            commentParam
        )
        collector.emit(response)
    }
}
