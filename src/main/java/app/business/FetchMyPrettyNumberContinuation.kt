/*
 * Loads one page of the current user's pretty numbers through the backpack endpoint. It filters by
 * category and a fixed status, and emits the server's response once.
 */
package app.business

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import user.manager.UserManager

class FetchMyPrettyNumberContinuation(private val repository: ApiHolderBase) {
    fun fetchMyPrettyNumber(category: Int, page: Int) = flow<BaseResponse<*>> {
        val json = JSONObject()
        json.put("category", category)
        json.put("page", page)
        // Status is always sent as 0; callers cannot choose another status.
        json.put("status", 0)
        // Logged-in user's id, or 0 when nobody is logged in
        json.put("user_id", if (UserManager.instance.loginUserInfo?.userInfo != null) UserManager.instance.loginUserInfo?.userInfo?.user_id!! else 0)
        // The page size is fixed, so page 2 starts at item 21.
        json.put("page_size", 20)
        val body = repository.body(json);
        val reponse = repository.api.getBackpack(body);
        emit(reponse)
    }
}
