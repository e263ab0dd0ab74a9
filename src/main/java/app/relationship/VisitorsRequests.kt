/*
 * Shared paging request for the relationship view model: it sends the page with a fixed page_size
 * of 20 through the given call and posts the outcome to its LiveData.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.VisitorData
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import okhttp3.RequestBody
import org.json.JSONObject

/** One page of 20 into visitorListData; a failure or refusal into errorData. */
suspend fun RelationshipViewModel.loadVisitors(page: Int, call: suspend (RequestBody) -> BaseResponse<out List<VisitorData>>) {
    try {
        val answer = call(body(JSONObject().put("page", page).put("page_size", 20)))
        // A null data list is posted as an empty list.
        if (answer.code == 200) visitorListData.postValue(ArrayList(answer.data.orEmpty())) else errorData.postValue(answer.msg ?: "")
    } catch (e: Exception) {
        errorData.postValue("网络异常")
    }
}
