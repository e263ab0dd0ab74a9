/*
 * Sends a user-info request for the logged-in user and emits the server's response into the given
 * flow collector, so invoke must run inside that flow's collection.
 */
package app.mine

import user.manager.UserManager
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class GetUserInfoCall(private val scope: FlowCollector<BaseResponse<*>>,private val  repository:ApiViewModel) {

    suspend operator fun  invoke(){
        val json = JSONObject().apply {
            // The user id comes from the current login info, or 0 when there is no login info or
            // its userInfo is null.
            put("user_id", if (UserManager.getInstance().getLoginUserInfo()?.userInfo != null) UserManager.getInstance().getLoginUserInfo()?.userInfo?.user_id!! else 0)
        }
        scope.emit(repository.api.getUserInfo(repository.body(json)))
    }

}
