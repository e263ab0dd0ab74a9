/*
 * Fetches the banner list with no parameters and emits the single response to the caller's
 * collector.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

//封面图
suspend fun FetchBannerListCoroutine(
    collector: FlowCollector<BaseResponse<*>>,
    repository:SquareRepository,

    ) {
    var response = repository.api().fetchBannerList()

    collector.emit(response)
}
