/*
 * Posts one moment: execute sends it through the repository's api and emits the one response it
 * returns to the supplied collector.
 */
package app.square.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.PublishMoment
import kotlinx.coroutines.flow.FlowCollector

class PostMomentCoroutine(
    private val repository: SquareRepository,
    private val moment: PublishMoment
) {

    suspend fun execute(collector: FlowCollector<BaseResponse<*>>) = with(repository) {
        //发动态
        val response = api().postMoment(
            moment
        )
        collector.emit(response)
    }
}
