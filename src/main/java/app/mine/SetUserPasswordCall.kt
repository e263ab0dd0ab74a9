/*
 * Sets the user's password and emits the response into the collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SetUserPasswordCall(private val scope: FlowCollector<BaseResponse<*>>,private val code:String,private val password:String,private val passwordType:Int,  private val  repository:ApiViewModel) {

    suspend operator fun  invoke(){

        val json = JSONObject().apply {
            // The code is sent together with the new password and its type in one body, so it is
            // usually obtained first through SendCodeCall.
            put("code",code)
            put("password",password)
            put("password_type",passwordType)
        }
        scope.emit(repository.api.setUserPassword(repository.body(json)))
    }

}
