package app.room.dialog

import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toast
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the gift (count chosen in the panel) to the seats' users; a gift of the bag is taken from
 * the bag. A failure shows the server's message; the callback hears whether it was sent.
 */
suspend fun GiftListBean.GiftListBeanItem.requestSendGift(
    dialog: RoomSelectGiftDialog,
    roomInfo: RoomInfoBean,
    seats: List<GiftSeatBean>,
    callback: (Boolean) -> Unit
) {
    val gift = gift ?: return callback(false)
    val body = JSONObject()
        .put("room_id", roomInfo.room_id)
        .put("gift_id", gift.id)
        .put("num", dialog.selectCount)
        .put("from_bag", if (gift.bag_num > 0) 1 else 0)
        .put("to_user_ids", JSONArray(seats.map { it.userId }))
    val response = executeRequest { giftReward(RoomCommonRepository(dialog.context), body) }
    val sent = response?.code == 200
    (if (sent) "赠送成功" else response?.msg ?: "网络异常").toast()
    callback(sent)
}

/** requestSendGift with the loading dialog shown until the answer comes. */
suspend fun GiftListBean.GiftListBeanItem?.requestSendGiftWithLoading(
    dialog: RoomSelectGiftDialog,
    roomInfo: RoomInfoBean,
    seats: List<GiftSeatBean>,
    loading: LoadingFragmentDialog,
    callback: (Boolean) -> Unit
) {
    if (this == null) {
        loading.dismiss()
        "请选择礼物".toast()
        return
    }
    requestSendGift(dialog, roomInfo, seats) {
        loading.dismiss()
        callback(it)
    }
}
