package app.room.ui2

import android.widget.ImageView
import cn.symx.yuelv.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.GiftListBean

/** The gifts (or boxes) of one gift page: image, name, price or count in the bag; the picked one framed. */
class GiftItemAdapter : BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder>(R.layout.room_item_gift) {
    override fun convert(holder: BaseViewHolder, item: GiftListBean.GiftListBeanItem) {
        val gift = item.gift
        holder.getView<ImageView>(R.id.iv_img).load(gift?.gift_img?.takeIf { it.isNotEmpty() })
        holder.setText(R.id.tv_name, gift?.name ?: item.box?.name)
        holder.setText(
            R.id.tv_num,
            when {
                gift == null -> ""
                gift.bag_num > 0 -> "x${gift.bag_num}"
                else -> "${gift.gift_diamond}钻"
            }
        )
        holder.itemView.setBackgroundResource(if (item.select) R.drawable.room_shape_gift_selected else 0)
    }
}
