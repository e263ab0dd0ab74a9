package app.room.dialog

import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

/** A gift picked on a page of the gift panel becomes the panel's gift to send. */
class GiftPageListener(private val dialog: RoomSelectGiftDialog) : (GiftListBean.GiftListBeanItem) -> Unit {
    override fun invoke(item: GiftListBean.GiftListBeanItem) {
        dialog.selectedGift = item
    }
}
