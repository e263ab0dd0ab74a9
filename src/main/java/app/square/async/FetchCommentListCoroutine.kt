/*
 * Fetches comments for commentListParam and emits the raw response unchanged, so checking its code
 * is left to whoever collects the flow.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.CommentListParam
import kotlinx.coroutines.flow.FlowCollector

//评论列表
suspend fun FetchCommentListCoroutine(
    collector: FlowCollector<BaseResponse<*>>,
    repository:SquareRepository,
    commentListParam: CommentListParam,

    ) {
    var response = repository.api().fetchCommentList(commentListParam)
    collector.emit(response)
}
