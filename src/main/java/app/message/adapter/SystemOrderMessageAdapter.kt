/*
 * Binds order notices to list rows. Each NoticeBean's noticeItem supplies the post time and an
 * Order attachment, which provides the order info, price, creation time, status and room name. The
 * init block registers the room view for child clicks, so the caller's child-click listener
 * handles taps on it. Rows whose noticeItem is null keep only the fixed avatar.
 */
package app.message.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.SimpleDateFormat
import java.util.Locale

class SystemOrderMessageAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(
    R.layout.message_recyclerview_item_system_order_message), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_order_rooom_click)
    }

    override fun convert(helper: BaseViewHolder, item: NoticeBean) {
        val tvTimeLine = helper.getView<TextView>(R.id.timeline)
        val tvOrderInfo = helper.getView<TextView>(R.id.tv_order_info)
        val tvOrderPrice = helper.getView<TextView>(R.id.tv_order_price)
        val tvOrderTime = helper.getView<TextView>(R.id.tv_order_time)
        val tvOrderStatus = helper.getView<TextView>(R.id.tv_order_status)
        val tvOrderRoom = helper.getView<TextView>(R.id.tv_order_rooom)
        helper.getView<ImageView>(R.id.avatar).setImageResource(R.mipmap.message_avatar_photo_img)
        val itemDeatil = item.noticeItem
        if (itemDeatil != null) {
            tvTimeLine.text = TimeUtils.millis2String(itemDeatil.createTime * 1000L)
            // The attachment must be an Order; any other type makes this cast throw
            // ClassCastException.
            val order = itemDeatil.attachObject as Order
            tvOrderInfo.text = order.order_info
            tvOrderPrice.text = order.order_price.toString() + " 钻石"
            // create_time is in seconds and is scaled to milliseconds, so 90 becomes 90000 before
            // it is formatted in the default locale.
            val time = (order.create_time) * 1000L
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val result = sdf.format(java.util.Date(time))
            tvOrderTime.text = result
            // Only status 1 gets the highlighted in-progress label; every other status shows the
            // finished label in the faint color.
            if (order.status == 1) {
                tvOrderStatus.setTextColor(Color.parseColor("#FF9364FF"))
                tvOrderStatus.text = "派单中"
            } else {
                tvOrderStatus.setTextColor(Color.parseColor("#33FFFFFF"))
                tvOrderStatus.text = "已完结"
            }
            tvOrderRoom.text = order.room_name
        }
    }
}
