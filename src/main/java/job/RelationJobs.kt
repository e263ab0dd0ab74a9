package job

import app.api.RelationApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.main.ui.MainViewModel
import dagger.hilt.EntryPoints
import entry.NetworkEntryPoint
import kotlinx.coroutines.CoroutineScope
import me.AppContext
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import toast.ToastUtil
import viewmodel.BaseViewModel
import kotlin.coroutines.Continuation

/** The relation service (v1/relation/..., intimacy lists, gift wall, couple links). */
fun relationApi(): RelationApi =
    EntryPoints.get(AppContext.context, NetworkEntryPoint::class.java).serviceFactory().create(RelationApi::class.java)

fun requestBody(json: JSONObject): RequestBody = json.toString().toRequestBody(BaseViewModel.JSON)

/** The answer's data when its code is 200; else its message (or a network error) is shown and null comes back. */
suspend fun <T> dataOf(request: suspend () -> BaseResponse<T>?): T? {
    val answer = executeRequest(request)
    if (answer?.code == 200) return answer.data
    ToastUtil.show(answer?.msg ?: "网络异常")
    return null
}

/** Loads [userId]'s intimacy list, gift wall and couple links into the model. */
class LoadRelationJob(private val model: MainViewModel, private val userId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = relationApi()
        val body = requestBody(JSONObject().put("user_id", userId))
        dataOf { api.getUserIntimacyList(body) }?.let { model.relationships.value = it }
        dataOf { api.getGiftWall(body) }?.let { model.giftWall.value = it }
        dataOf { api.getCoupleList(body) }?.let { model.coupleList.value = it }
    }
}

/** Loads the signed-in user's standing with [userId] (couple link, follow) into the model. */
class LoadUserStatusJob(private val model: MainViewModel, private val userId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = requestBody(JSONObject().put("user_id", userId))
        dataOf { relationApi().checkCoupleLink(body) }?.let { model.userStatus.value = it }
    }
}
