/*
 * Requests the item bag for one item type through the repository's UserApi, with item_type as the
 * JSON body, and emits the response into the calling flow.
 */
package app.decoration

import app.network.api.UserApi
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.itemBag(itemType: Int, repository: DecorationRepository){
    val params = JSONObject().apply {
        put("item_type", itemType)
    }
    val decorationApi: UserApi = repository.api
    emit(
        decorationApi.getItemBag(repository.body(params))
    )
}
