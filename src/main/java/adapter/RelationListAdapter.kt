package adapter

import android.widget.ImageView
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.main.bean.CpConfig

/** The couple link offers of ChooseRelationDialog, each with the other user's avatar; a tap picks one (shown selected) and hands it to onPick. */
class RelationListAdapter(
    private val avatar: String,
    items: MutableList<CpConfig.CpConfigItem>,
    private val onPick: (CpConfig.CpConfigItem) -> Unit,
) : BaseQuickAdapter<CpConfig.CpConfigItem, BaseViewHolder>(R.layout.main_item_relation, items) {
    private var picked = -1

    override fun convert(holder: BaseViewHolder, item: CpConfig.CpConfigItem) {
        loadAvatar(holder.getView<ImageView>(R.id.avatar), avatar)
        holder.setText(R.id.nameText, context.getString(R.string.relation_offer, item.name, item.price, item.keep_days))
        holder.itemView.isSelected = holder.bindingAdapterPosition == picked
        holder.itemView.setOnClickListener {
            picked = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onPick(item)
        }
    }
}
