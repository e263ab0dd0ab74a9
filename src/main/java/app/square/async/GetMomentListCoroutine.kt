/*
 * Fetches the moment list once: execute sends the params to the repository's api and emits the
 * single response to the given collector.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.MomentListParam
import kotlinx.coroutines.flow.FlowCollector

class GetMomentListCoroutine(
    private val repository: SquareRepository,
    private val listParam: MomentListParam
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<*>>) = with(repository) {
        val response = api().getMomentList(
            listParam
        )
        collector.emit(response)
    }
}
