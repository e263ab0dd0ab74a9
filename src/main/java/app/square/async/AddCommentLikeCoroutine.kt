/*
 * Likes a comment and emits the API response to the caller's collector, so it must be called from
 * the coroutine collecting that flow.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.CommentLikeParam
import kotlinx.coroutines.flow.FlowCollector

//评论点赞
suspend fun AddCommentLikeCoroutine(
    collector: FlowCollector<BaseResponse<*>>,
    repository:SquareRepository,
    commentLikeParam: CommentLikeParam,

    ) {
    var response = repository.api().addCommentLike(commentLikeParam)
    collector.emit(response)
}
