/*
 * Deletes a comment by putting the moment id and comment id into a JSON body. The body is
 * converted with repository.body, and the API response is emitted to the caller's collector.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//删除评论
suspend fun DeleteCommentCoroutine(
    collector: FlowCollector<BaseResponse<*>>,
    momentsId: Int,
    commentId: Int,
    repository:SquareRepository,

    ) {
    val dataBuilder = JSONObject()

    dataBuilder.put("moments_id", momentsId)

    dataBuilder.put("comment_id", commentId)


    var response = repository.api().deleteComment(repository.body(dataBuilder))
    collector.emit(response)

}
