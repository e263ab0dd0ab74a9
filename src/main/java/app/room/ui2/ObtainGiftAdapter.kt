/*
 * Lists drawn gifts in the shared gift item layout, each with its image, name and count.
 */
package app.room.ui2

import android.widget.ImageView
import cn.symx.yuelv.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.Redemption

/** The gifts a box or game draw gave: image, name and count. */
class ObtainGiftAdapter(data: MutableList<Redemption.Gift>) :
    BaseQuickAdapter<Redemption.Gift, BaseViewHolder>(R.layout.room_item_gift, data) {
    override fun convert(holder: BaseViewHolder, item: Redemption.Gift) {
        // An empty image address becomes null before loading, so nothing is fetched for it.
        holder.getView<ImageView>(R.id.iv_img).load(item.gift_img?.takeIf { it.isNotEmpty() })
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_num, "x${item.num}")
    }
}
