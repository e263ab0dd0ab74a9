/*
 * Fetches one page of a room's order list, using the dialog's current page number, and appends it
 * to the dialog's adapter. The load-more state is then set on the main dispatcher; a failed
 * request only shows a toast.
 */
package app.room.order

import com.star.cosmo.common.ktx.executeRequest
import app.room.dialog.orderListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtil

class LoadData(private val dialog: OrderListDialog, private val roomId: Int) {
    suspend operator fun invoke() {
        val repository = dialog.mRoomCommonRepository
        val currentPage = dialog.page
        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("page", currentPage)
        // Four orders per page; the page number is read from the dialog and not advanced here.
        jsonObject.put("page_size", 4)
        val result = executeRequest { orderListCoroutine(repository, jsonObject) }
        if (result != null && result.code == 200) {
            val data = result.data
            val infoList = data?.order_list
            withContext(Dispatchers.Main) {
                if (!infoList.isNullOrEmpty()) {
                    dialog.adapter.addData(infoList)
                }
                // Only an explicit is_ended ends loading; null data or an empty list still calls
                // loadMoreComplete.
                if (data != null && data.is_ended) {
                    dialog.adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    dialog.adapter.loadMoreModule.loadMoreComplete()
                }
            }
        } else {
            ToastUtil.showToast(result?.msg)
        }
    }
}
