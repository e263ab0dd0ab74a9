package app.ui.click

import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.home.bean.FootMarkBean

/** The footprints row: the rooms the user visited last, newest first; a tap enters that room. */
class FootMarkAdapter(list: MutableList<FootMarkBean>?) :
    BaseQuickAdapter<FootMarkBean, BaseViewHolder>(R.layout.home_item_galnorix, list) {
    override fun convert(holder: BaseViewHolder, item: FootMarkBean) {
        holder.setText(R.id.tv_name, item.name ?: "")
        holder.itemView.setOnClickListener(DispatchClickListener(item, 0))
    }
}
