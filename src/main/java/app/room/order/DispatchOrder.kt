/*
 * Posts a new order for a room through the dialog's repository. On a 200 response it shows a
 * toast, calls the dialog's onSuccess and dismisses it; otherwise it shows the server message.
 */
package app.room.order

import com.star.cosmo.common.ktx.executeRequest
import app.room.dialog.dispatchOrder
import org.json.JSONObject
import toast.ToastUtil

class DispatchOrder(
    private val dialog: NewOrderDialog,
    private val roomId: Int,
    private val orderInfo: String,
    private val orderPrice: Int,
) {

    suspend operator fun invoke() {
        val repository = dialog.mRoomCommonRepository

        val jsonObject = JSONObject()
        jsonObject.put("room_id", roomId)
        jsonObject.put("order_info", orderInfo)
        jsonObject.put("order_price", orderPrice)
        val result =
            executeRequest { repository.dispatchOrder(jsonObject) }
        // A null result or any code other than 200 counts as failure, so the dialog stays open.
        if (result != null && result.code == 200) {
            ToastUtil.showToast("下单成功")
            dialog.onSuccess()
            dialog.dismiss()
        } else {
            ToastUtil.showToast(result?.msg)
        }
    }
}
