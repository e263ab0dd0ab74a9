/*
 * Fetches three gift lists in parallel from manager.repository, sorts the results into
 * manager.giftLists by slot and then passes slots 0 and 1 to manager.updateGiftList. The three
 * requests start together inside the caller's scope and are awaited in turn, so the total wait is
 * about that of the slowest one. Slots are written only when the main gift request returns code
 * 200; otherwise its msg is shown as a toast.
 */
package app.room.gift

import app.room.dialog.BagLoader
import app.room.dialog.GiftIndexAction
import app.room.dialog.RelationGiftIndexRequest
import toast.ToastUtil
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** Loads the gift panel's lists; also a coroutine block (FloatViewManager launches it on resuming the app). */
class GiftInitCoroutine(
    private val manager: AppEventBus,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * invoke lets the class run as a suspend lambda: it calls start with the given scope and
     * continuation, so start's suspension and result pass straight back to the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? =
        (::start as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, cont)

    private suspend fun start(scope: CoroutineScope) = scope.initGiftData()


    suspend fun CoroutineScope.initGiftData() {
        // Each async yields null when manager.repository is null, and null?.code is never 200, so
        // that response's branch is skipped.
        val desfe = async {
            manager.repository?.run {
                val body = JSONObject().put("box_category", 0)
                executeRequest { GiftIndexAction(this, body).run() as BaseResponse<GiftListBean>? }
            }
        }
        val desBagGift = async {
            val repository = manager.repository ?: return@async null
            executeRequest { BagLoader(repository)() as BaseResponse<GiftListBean>? }
        }
        val desDrawerBus = async {
            val repository = manager.repository ?: return@async null
            val param = JSONObject()
            param.put("box_category", 0)
            param.put("genre", 7)
            return@async executeRequest { RelationGiftIndexRequest(repository, param)() }
        }

        // Awaiting one after another costs no extra time because all three requests are already
        // running.
        val repApi = desfe.await()
        val repBag = desBagGift.await()
        val repDrawerBus = desDrawerBus.await()

        // Tab slots: 0 = regular gifts and boxes, 1 = genre 7 gifts, 2 = noble gifts, 3 = bag gifts
        if (repApi?.code == 200) {
            val giftList = repApi.data?.gift
            val boxList = repApi.data?.box
            if (giftList != null) {
                // Gifts with nobel_level above 0 go to slot 2; a gift with nobel_level 3 lands
                // there and never in slot 0.
                val popularList =
                    giftList.filter {
                        it.nobel_level > 0
                    }.map {
                        GiftListBean.GiftListBeanItem(
                            it,
                            null
                        )
                    }

                // Slot 0 keeps only gifts with no noble level, no bag count and a genre other than
                // 7, so genre-7 gifts reach the panel only through the third request.
                val fixedList = giftList.filter {
                    it.nobel_level == 0 && it.bag_num == 0 && it.genre != 7
                }.map {
                    GiftListBean.GiftListBeanItem(it, null)
                }

                val boxMapList = boxList?.map {
                    GiftListBean.GiftListBeanItem(null, it)
                } ?: emptyList()

                // Boxes are appended after the fixed gifts as items whose gift part is null.
                manager.giftLists[0] = fixedList + boxMapList
                manager.giftLists[2] = ArrayList(popularList)
            }

            // The bag and genre-7 responses are read only inside the 200 branch of the main
            // response, so they are not applied when it fails.
            if (repBag?.code == 200) {
                // Only gifts with bag_num above 0 reach slot 3.
                val bagGift = repBag.data?.gift?.filter {
                    it.bag_num > 0
                }?.map { GiftListBean.GiftListBeanItem(it, null) }
                if (bagGift != null) {
                    manager.giftLists[3] = bagGift
                }
            }
            if (repDrawerBus?.code == 200) {
                val drawerList = repDrawerBus.data?.gift
                    ?.map { GiftListBean.GiftListBeanItem(it, null) }
                // A null list leaves the earlier slot 1 contents in place.
                if (drawerList != null) {
                    manager.giftLists[1] = drawerList
                }
            }
            // Only slots 0 and 1 are passed on here; slots 2 and 3 are only stored.
            manager.updateGiftList(manager.giftLists[0])
            manager.updateGiftList(manager.giftLists[1])

        } else {
            ToastUtil.show(repApi?.msg)
        }
    }

}
