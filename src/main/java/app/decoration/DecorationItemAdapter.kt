/*
 * Binds decoration items to a load-more RecyclerView adapter. onCreateViewHolder centers the buy
 * panel and price once for each new holder. convert then fills each bound row with the item's
 * image, name, count badge and price.
 */
package app.decoration

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import oe.ViewUtils
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.BoxItemBean

class DecorationItemAdapter :
    BaseQuickAdapter<BoxItemBean.Item, BaseViewHolder>(R.layout.mine_decoration_recyclerview_item),
    LoadMoreModule {
    /**
     * Holders are recycled, so every view touched here is reset on each bind rather than only when
     * a value is present.
     */
    override fun convert(holder: BaseViewHolder, item: BoxItemBean.Item) {
        val goods = holder.getView<ImageView>(R.id.goods)
        val iv_tag = holder.getView<ImageView>(R.id.iv_tag)
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        // The price view is optional in the layout, so every use goes through a safe call.
        val price = holder.getViewOrNull<TextView>(R.id.price)
        val tv_unRead_msg = holder.getView<TextView>(R.id.tv_unRead_msg)
        
        ViewUtils.setVisible(iv_tag, false)
        goods.loadImage(item.item_img)
        goodsName.setText(item.item_name)
        holder.getView<View>(R.id.buyPanel)
            .setBackgroundResource(R.drawable.mine_shape_recyclerview_item)
        // Clearing all four compound drawables removes any icon the layout gives the price.
        price?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // With item_num 3, the badge shows "3" and the price shows item_price. With item_num 0 or
        // less, the badge is gone and the price is blank.
        if (item.item_num > 0) {
            tv_unRead_msg.visibility = View.VISIBLE
            tv_unRead_msg.setText("${item.item_num}")
            price?.setText("${item.item_price}")
        } else {
            tv_unRead_msg.visibility = View.GONE
            price?.setText("")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Layout tweaks here run once per holder, not on every bind, so convert does not need to
        // repeat them.
        holder.getViewOrNull<LinearLayoutCompat>(R.id.buyPanel)?.setGravity(Gravity.CENTER)
        holder.getViewOrNull<TextView>(R.id.price)?.let {
            // The cast requires the price view's parent to be a LinearLayoutCompat; reassigning
            // layoutParams makes the margin and gravity change take effect.
            val layoutParams = it.layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.marginStart = 0
            layoutParams.gravity = Gravity.CENTER
            it.layoutParams = layoutParams
        }
        return holder
    }
}
