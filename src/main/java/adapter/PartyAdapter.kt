/*
 * Adds load-more paging (LoadMoreModule) to a room list whose rows are all bound by shared code.
 */
package adapter

import app.ui.click.bindRoomRow
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.home.bean.QuickMultipleEntity

/** A category page's rooms. */
class PartyAdapter(list: MutableList<QuickMultipleEntity>) :
    BaseQuickAdapter<QuickMultipleEntity, BaseViewHolder>(R.layout.home_item_room_view, list), LoadMoreModule {
    /**
     * Every row goes to bindRoomRow with a holder built from home_item_room_view; this class draws
     * nothing itself.
     */
    override fun convert(holder: BaseViewHolder, item: QuickMultipleEntity) = bindRoomRow(holder, item)
}
