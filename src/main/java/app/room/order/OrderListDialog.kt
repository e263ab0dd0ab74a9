/*
 * Bottom sheet that lists a room's orders page by page. refresh sets page to 1, clears the adapter
 * and launches LoadData. The load-more listener raises page before launching LoadData again. New
 * orders and finished orders both pass refresh as their callback. page stays on the dialog, which
 * LoadData receives.
 */
package app.room.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.dialog.RoomCommonRepository
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.OrderListBean
import kotlinx.coroutines.launch

/** The room's orders, four a page; an order is finished from its row. */
class OrderListDialog(private val roomId: Int) : BottomSheetDialogFragment() {
    lateinit var mRoomCommonRepository: RoomCommonRepository
    var page = 1
    val adapter = OrderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mRoomCommonRepository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_order_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.findViewById<View>(R.id.tv_new_order).setOnClickListener { NewOrderDialog(roomId, ::refresh).show(parentFragmentManager, null) }
        adapter.addChildClickViewIds(R.id.tv_finish)
        adapter.setOnItemChildClickListener { _, _, position ->
            lifecycleScope.launch { SetOrderList(this@OrderListDialog, adapter.data[position].order_id.toString(), ::refresh)() }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the launch, so LoadData gets the next page; for example the first
            // scroll to the end turns 1 into 2.
            page++
            lifecycleScope.launch { LoadData(this@OrderListDialog, roomId)() }
        }
        refresh()
    }

    /** Loads the list again from its first page. */
    fun refresh() {
        page = 1
        // Clearing first keeps the old rows from staying above the reloaded first page.
        adapter.setList(null)
        lifecycleScope.launch { LoadData(this@OrderListDialog, roomId)() }
    }

    class OrderAdapter : BaseQuickAdapter<OrderListBean.Order, BaseViewHolder>(R.layout.room_item_order), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: OrderListBean.Order) {
            holder.setText(R.id.tv_info, item.order_info)
            holder.setText(R.id.tv_price, item.order_price)
            // The finish button shows only for status 0; any other status removes it from the
            // layout.
            holder.setGone(R.id.tv_finish, item.status != 0)
        }
    }
}
