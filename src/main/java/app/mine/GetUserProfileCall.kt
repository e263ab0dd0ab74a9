/*
 * Requests the current user's profile settings with an empty JSON body and emits the server
 * response into the supplied flow collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class GetUserProfileCall(private val scope: FlowCollector<BaseResponse<*>>, private val  repository:ApiViewModel) {

    suspend operator fun  invoke(){

        val json = JSONObject()
        scope.emit(repository.api.getUserProfile(repository.body(json)))
    }

}
