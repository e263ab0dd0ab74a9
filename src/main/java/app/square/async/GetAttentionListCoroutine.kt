/*
 * Fetches moments from followed users using momentListParam and emits the raw response, unchanged,
 * to the caller's collector.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.MomentListParam
import kotlinx.coroutines.flow.FlowCollector

//关注人的列表
suspend fun GetAttentionListCoroutine(
    collector: FlowCollector<BaseResponse<*>>,
    repository:SquareRepository,
    momentListParam: MomentListParam,

    ) {
    var response = repository.api().getAttentionList(momentListParam)

    collector.emit(response)
}
