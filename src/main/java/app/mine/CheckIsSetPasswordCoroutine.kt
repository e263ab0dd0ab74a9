/*
 * Wraps the password type in a JSON body, passes it through repository.body to checkIsSetPassword
 * on the repository's API, and emits the one response to the caller's collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 检查用户是否设置了密码
 * @param passwordType 密码类型
 */
suspend fun CheckIsSetPasswordCoroutine(
    collector: FlowCollector<BaseResponse<*>>,
    passwordType: Int,
    repository: ApiViewModel
) {
    val jsonObject = JSONObject().apply {
        put("password_type", passwordType)
    }

    val response = repository.api.checkIsSetPassword(repository.body(jsonObject))
    collector.emit(response)
}
