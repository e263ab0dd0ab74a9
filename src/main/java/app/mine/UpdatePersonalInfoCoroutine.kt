/*
 * Passes the UpdateUserInfoParam object to updatePersonalInfo as it is, with no JSON body step,
 * and emits the response.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import kotlinx.coroutines.flow.FlowCollector

suspend fun UpdatePersonalInfoCoroutine(
    collector: FlowCollector<BaseResponse<*>>,
    userInfoParam: UpdateUserInfoParam,
    repository: ApiViewModel
) {
    val response = repository.api.updatePersonalInfo(userInfoParam)
    collector.emit(response)
}
