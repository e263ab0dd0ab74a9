/*
 * Deletes a moment by putting its id under "moments_id" in a JSON body. The body is passed through
 * repository.body, and the API response is emitted to the caller's collector.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//删除帖子
suspend fun DeleteMomentCoroutine2(
    collector: FlowCollector<BaseResponse<*>>,
    momentId: Int,
    repository:SquareRepository,

    ) {
    val dataBuilder = JSONObject()

    dataBuilder.put("moments_id", momentId)

    var response = repository.api().deleteMoment(repository.body(dataBuilder))
    collector.emit(response)
}
