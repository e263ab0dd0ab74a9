package app.decoration

import androidx.lifecycle.viewModelScope
import app.viewmodel.launchVM
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The boxes of a category (/v1/box/getBoxConfigsByCategory {category}). */
class ConfigRequest(private val category: Int, private val repository: DecorationRepository) :
    suspend (FlowCollector<BaseResponse<ConfigsByCategoryBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<ConfigsByCategoryBean>>) {
        collector.emit(repository.api.getBoxConfigsByCategory(repository.body(JSONObject().put("category", category))))
    }
}

/** A page of 20 of the user's gift bag (v1/gift/bag {page, page_size}). */
class BagRequest(private val repository: DecorationRepository, private val page: Int) :
    suspend (FlowCollector<BaseResponse<GiftListBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<GiftListBean>>) {
        collector.emit(repository.api.getGiftBag(repository.body(JSONObject().put("page", page).put("page_size", 20))))
    }
}

/** MyGiftFragment's box configs of [category]; the answer or the failure goes to [callback]. */
fun DecorationViewModel.getAppDecoration(category: Int, callback: LiveRequestCallback<ConfigsByCategoryBean>) {
    launchVM { ConfigByCategoryCoroutine(this@getAppDecoration, category, callback).run() }
}

/** MyGiftFragment's gift bag, its page [page]; the answer or the failure goes to [callback]. */
fun DecorationViewModel.getAppDecorationGift(page: Int, callback: LiveRequestCallback<GiftListBean>) {
    launchVM { BagCoroutine(this@getAppDecorationGift, page, callback).run() }
}

/**
 * Wears the gift [itemId] ([beUseing] true) or takes it off (v1/gift/useGift {id, version,
 * being_used}); [success] on code 200, else [fail] with the server's message or 网络异常.
 */
fun DecorationRepository.itemUseGift(itemId: Int, version: Int, beUseing: Boolean, success: () -> Unit, fail: (String?) -> Unit) {
    viewModelScope.launch {
        val response = try {
            api.useGift(body(JSONObject().put("id", itemId).put("version", version).put("being_used", beUseing)))
        } catch (e: Exception) {
            null
        }
        if (response?.code == 200) success() else fail(response?.msg ?: "网络异常")
    }
}
