/*
 * Updates the user's avatar and emits the response into the collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.cosUrl2cdn
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class UpdateAvatarCall(private val scope: FlowCollector<BaseResponse<*>>,private val avatar:String,  private val  repository:ApiViewModel) {

    suspend operator fun  invoke(){

        val json = JSONObject().apply {
            // The stored value is the avatar URL after cosUrl2cdn has rewritten it, not the raw
            // URL that was passed in.
            put("avatar", avatar.cosUrl2cdn())
        }
        scope.emit(repository.api.updateAvatar(repository.body(json)))
    }

}
