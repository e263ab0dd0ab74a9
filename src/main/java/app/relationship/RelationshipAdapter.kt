/*
 * Binds each visitor row's nickname and avatar, and registers the avatar as a child click target
 * so the owner's item-child click listener receives avatar taps.
 */
package app.relationship

import android.widget.ImageView
import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.bean.VisitorData

/** The rows of a visitors tab (tabType 0 visitors, 1 guests): avatar (opens the profile) and nickname. */
class RelationshipAdapter(@JvmField val tabType: Int) :
    BaseQuickAdapter<VisitorData, BaseViewHolder>(R.layout.mine_item_visitor), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: VisitorData) {
        holder.setText(R.id.name, item.nickname)
        // An empty avatar cancels any Glide load on the view and clears the image, so a recycled
        // row does not keep the previous user's picture.
        if (!item.avatar.isNullOrEmpty()) Glide.with(holder.itemView).load(item.avatar).into(holder.getView<ImageView>(R.id.avatar))
        else holder.getView<ImageView>(R.id.avatar).let { Glide.with(holder.itemView).clear(it); it.setImageDrawable(null) }
    }
}
