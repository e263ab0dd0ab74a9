/*
 * Updates the user's profile and setting flags in one request and emits the server response into
 * the collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SetUserProfileCall(private val scope: FlowCollector<BaseResponse<*>>,private val profileFlag:Int ,private val settingFlag:Int , private val  repository:ApiViewModel) {

    suspend operator fun  invoke(){

        val json = JSONObject().apply {
            // Both integers are sent exactly as given, so the caller must pass the full intended
            // value of each flag.
            put("profile_flag",profileFlag)
            put("setting_flag",settingFlag)
        }
        scope.emit(repository.api.setUserProfile(repository.body(json)))
    }

}
