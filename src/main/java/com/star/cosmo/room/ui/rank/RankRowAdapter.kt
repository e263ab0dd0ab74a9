package com.star.cosmo.room.ui.rank

import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** One line of a rank or room list: who, a value, and an optional action button. */
class RankRow(val title: String, val value: String, val action: String? = null, val userId: Int = 0)

class RankRowAdapter : BaseQuickAdapter<RankRow, BaseViewHolder>(R.layout.room_item_rank_row), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_action)
    }

    override fun convert(holder: BaseViewHolder, item: RankRow) {
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_total_value, item.value)
            .setText(R.id.tv_action, item.action)
            .setGone(R.id.tv_action, item.action == null)
    }
}
