/*
 * Marks an order as finished by sending its id through the dialog's repository and shows a toast
 * with the outcome.
 */
package app.room.order

import com.star.cosmo.common.ktx.executeRequest
import app.room.dialog.setOrderStatus
import org.json.JSONObject
import toast.ToastUtil

class SetOrderList(
    private val dialog: OrderListDialog,
    private val orderId: String,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        val repository = dialog.mRoomCommonRepository
        val jsonObject = JSONObject()
        jsonObject.put("order_id", orderId)
        val result = executeRequest { repository.setOrderStatus(jsonObject) }
        if (result != null && result.code == 200) {
            ToastUtil.showToast("订单完结")
        } else {
            ToastUtil.showToast(result?.msg)
        }
        // Runs after both success and failure, so the caller is notified either way.
        callback.invoke()
    }
}
