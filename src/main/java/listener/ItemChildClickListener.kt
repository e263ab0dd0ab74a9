package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.event.StartRoomEvent
import org.greenrobot.eventbus.EventBus

/** A notice's enter button: the order's room is to be entered (the room screen takes StartRoomEvent). */
class ItemChildClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val message = (adapter.getItem(position) as NoticeBean).noticeItem ?: return
        val order = if (message.isInit) message.attachObject as? Order else null
        order?.let { EventBus.getDefault().post(StartRoomEvent(it.room_id)) }
    }
}
