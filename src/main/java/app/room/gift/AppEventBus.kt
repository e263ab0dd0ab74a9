package app.room.gift

import androidx.lifecycle.MutableLiveData
import app.room.dialog.RoomCommonRepository
import com.star.cosmo.room.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.AppContext

/**
 * The gift lists of the gift panel's pages (0 gifts and boxes, 1 genre-7 gifts, 2 noble gifts,
 * 3 the own bag), loaded by GiftInitCoroutine.
 */
class AppEventBus {
    val repository: RoomCommonRepository? by lazy { RoomCommonRepository(AppContext.context) }
    val giftLists: Array<List<GiftListBean.GiftListBeanItem>> = arrayOf(emptyList(), emptyList(), emptyList(), emptyList())

    /** Counts the updates of the lists: the gift pages show their list again on each. */
    val giftListVersion = MutableLiveData(0)

    fun updateGiftList(@Suppress("UNUSED_PARAMETER") list: List<GiftListBean.GiftListBeanItem>) {
        CoroutineScope(Dispatchers.Main).launch { giftListVersion.value = (giftListVersion.value ?: 0) + 1 }
    }

    /** Loads the lists again, then runs after (on the main thread). */
    fun refreshGifts(after: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            GiftInitCoroutine(this@AppEventBus).run { initGiftData() }
            after()
        }
    }

    companion object {
        @JvmField
        val instance = AppEventBus()
    }
}
