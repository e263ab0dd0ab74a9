package app.ui.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.ConfigHolder
import cn.symx.yuelv.R
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.home.bean.QuickMultipleEntity
import ui.home.FootMarkItemProvider
import ui.home.HeaderItemProvider
import ui.home.RoomNavigator

/**
 * The recommend feed's rows: the header entries (type 0), the footprints row (type 1) and rooms
 * (type 2). The entries and the create-room icon report to onItemClick (0: create room / my room,
 * 1-3: a header entry); a tap on a room enters it.
 */
class RoomAdapter(onItemClick: (Int) -> Unit) : BaseProviderMultiAdapter<Any>(), LoadMoreModule {
    init {
        addItemProvider(HeaderItemProvider(onItemClick))
        addItemProvider(FootMarkItemProvider(onItemClick))
        addItemProvider(RoomItemProvider())
    }

    override fun getItemType(data: List<Any>, position: Int): Int = (data[position] as QuickMultipleEntity).itemType
}

/** A room row; the first row of the first page carries the list's title. */
class RoomItemProvider : BaseItemProvider<Any>() {
    override val itemViewType = 2
    override val layoutId = R.layout.home_item_room_view

    override fun convert(helper: BaseViewHolder, item: Any) = bindRoomRow(helper, item as QuickMultipleEntity)

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        val room = (data as QuickMultipleEntity).room ?: return
        val activity = ActivityUtils.getActivityByContext(view.context) as FragmentActivity
        ConfigHolder.getInstance().enterRoom(activity, room.room_id, RoomNavigator(room))
    }
}

/** Shows a room: its name, who is in it and whether it is recommended. */
fun bindRoomRow(helper: BaseViewHolder, entity: QuickMultipleEntity) {
    val room = entity.room
    helper.setGone(R.id.tv_title, !entity.withTitle)
    helper.setText(R.id.tv_room_name, room?.room_name ?: "")
    val info = "${room?.online_num ?: 0}人在线" + if (room?.recommend == true) " · 推荐" else ""
    helper.setText(R.id.tv_room_info, info)
}
