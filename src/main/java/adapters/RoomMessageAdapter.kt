package adapters

import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order

/** The room's official notices: an order notice shows its room, what is ordered and the price; its room can be entered. */
class RoomMessageAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.room_item_notice), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_join)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        val message = item.noticeItem
        val order = if (message?.isInit == true) message.attachObject as? Order else null
        holder.setText(R.id.tv_title, order?.room_name ?: message?.remark)
        holder.setText(R.id.tv_content, order?.order_info ?: message?.remark)
        holder.setText(R.id.tv_price, order?.let { "${it.order_price}" } ?: "")
        holder.setGone(R.id.tv_join, order == null)
    }
}
