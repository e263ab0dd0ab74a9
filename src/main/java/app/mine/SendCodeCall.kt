/*
 * Asks the server to send a verification code of the given type to the user and emits the response
 * into the collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SendCodeCall(private val scope: FlowCollector<BaseResponse<*>>,private val codeType:Int,  private val  repository:ApiViewModel) {

    suspend operator fun  invoke(){

        val json = JSONObject().apply {
            // codeType is sent unchanged, with no range check here.
            put("code_type",codeType)
        }
        scope.emit(repository.api.sendCodeToUser(repository.body(json)))
    }

}
