package app.room.gift

import me.AppContext
import app.room.dialog.RoomCommonRepository
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.DecorationBean.DecorationBeanItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Collections

/**
 * Holds decoration items keyed by id, fills that cache from one list request, and hands items to
 * callbacks filtered by goods_type and expiry.
 */
class DecorationManager {
    private val api: RoomCommonRepository? = RoomCommonRepository(AppContext.context)
    /**
     * Synchronized because the launched IO coroutines can read and write it from different
     * threads. An id that is missing from the list is never stored, so each later lookup of that
     * id requests the list again.
     */
    private val itemCache: MutableMap<Int, DecorationBeanItem> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Checks the cache first and otherwise goes to the network. Either way the callback runs on
     * the main thread, and this function resumes only after the callback returns, so callers see
     * its effects afterwards. Null is passed when the id is found nowhere.
     */
    suspend fun loadDecoration(id: Int, callback: ((DecorationBeanItem?) -> Unit)?) {
        LogUtils.d("get decoration $id")
        val cacheValue = itemCache[id]
        if (cacheValue != null) {
            LogUtils.d("exist cache $cacheValue")
            withContext(Dispatchers.Main) {
                callback?.invoke(cacheValue)
            }
        } else {
            val decoration = fetchDataFromNetwork(id)
            LogUtils.d("without cache $decoration")
            withContext(Dispatchers.Main) {
                callback?.invoke(decoration)
            }
        }
    }

    suspend fun fetchDataFromNetwork(id: Int): DecorationBeanItem? {

        // Stays null when the repository is absent, the request yields nothing, the code is not
        // 200, or no item has the id.
        var decorationValue = null as DecorationBeanItem?
        val decorationResponse = api?.let { repository ->
            val params = JSONObject().put("goods_type", 0)
            executeRequest { repository.getDecorationList(params) }
        }
        if (decorationResponse != null && decorationResponse.code == 200) {
            // Caches every item of the list and keeps the one with the requested id
            decorationResponse.data?.forEach { cur ->
                itemCache[cur.id] = cur
                if (cur.id == id) {
                    decorationValue = cur
                }
            }
        }
        return decorationValue
    }

    /**
     * Each key of gift is a decoration id and its value is an expiry in seconds. Each goods_type 8
     * item that has not expired is passed to callback on the main thread, so callback may run
     * several times.
     */
    fun getCustomLab(gift: Map<Int, Long>?, callback: ((DecorationBeanItem) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            gift?.forEach { (key, value) ->
                loadDecoration(key) {
                    it?.takeIf { it.goods_type == 8 }?.takeIf { isNotExpired(value) }?.let {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getCustomLab, but for goods_type 3.
     */
    fun getUserBubble(gift: Map<Int, Long>?, callback: ((DecorationBeanItem) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            gift?.forEach { (key, value) ->
                loadDecoration(key) {
                    it?.takeIf { it.goods_type == 3 }?.takeIf { isNotExpired(value) }?.let {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getCustomLab, but for goods_type 5.
     */
    fun getUserAvatarWave(gift: Map<Int, Long>?, callback: ((DecorationBeanItem) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            gift?.forEach { (key, value) ->
                loadDecoration(key) {
                    it?.takeIf { it.goods_type == 5 }?.takeIf { isNotExpired(value) }?.let {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }

    fun getUserAvatar(gift: Map<Int, Long>?, callback: ((DecorationBeanItem?) -> Unit)?) {
        var target: DecorationBeanItem? = null
        CoroutineScope(Dispatchers.IO).launch {
            gift?.forEach { (key, value) ->
                loadDecoration(key) {
                    // Because loadDecoration waits for its callback, target is set before the next
                    // key is handled. If several goods_type 1 items are still valid, the one from
                    // the last key iterated wins.
                    it?.takeIf { it.goods_type == 1 }?.takeIf { isNotExpired(value) }
                        ?.let { target = it }
                }
            }
            // Runs on the IO coroutine, not the main thread, once every key has been processed.
            // Passes null if nothing matched or gift was null.
            callback?.invoke(target)
        }
    }

    /** Expiry times are given in seconds. */
    fun isNotExpired(value: Long): Boolean {
        // For example, an expiry of 1000 with the clock at 999500 ms gives curTime 999, so the
        // item is not expired. At exactly 1000 seconds it counts as expired.
        val curTime = System.currentTimeMillis() / 1000
        return value > curTime
    }

    companion object {
        @Volatile
        private var instance: DecorationManager? = null

        fun getInstance(): DecorationManager {
            // The volatile read skips the lock once the instance exists. The second null check
            // inside synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: DecorationManager().also { instance = it }
            }
        }
    }
}
