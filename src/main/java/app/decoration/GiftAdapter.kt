/*
 * Binds each gift of the bag to one grid cell: its image, its name, its bag count, and a button
 * whose label and selected state both follow being_used. Taps on the button and on buyPanel go to
 * the child-click listener that the owner sets on the adapter.
 */
package app.decoration

import android.widget.ImageView
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.GiftListBean

/** The gift bag's grid of MyGiftFragment: image, name, count and the wear/take-off button (btn_fix). */
class GiftAdapter : BaseQuickAdapter<GiftListBean.Gift, BaseViewHolder>(R.layout.mine_item_my_gift), LoadMoreModule {
    init {
        // Registered once at construction, so the child-click listener gets taps on these two
        // views together with the item position.
        addChildClickViewIds(R.id.btn_fix, R.id.buyPanel)
    }

    override fun convert(holder: BaseViewHolder, item: GiftListBean.Gift) {
        holder.getView<ImageView>(R.id.goods).loadImage(item.gift_img)
        holder.setText(R.id.goodsName, item.name)
        holder.setText(R.id.tv_unRead_msg, "${item.bag_num}")
        holder.setText(R.id.btn_fix, if (item.being_used) "卸载" else "佩戴")
        // Mirrors the same flag as the label, so the button's selected state always agrees with 卸载
        // or 佩戴.
        holder.getView<android.view.View>(R.id.btn_fix).isSelected = item.being_used
    }
}
