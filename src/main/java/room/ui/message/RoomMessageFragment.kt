/*
 * Shows the room's notices with paging. onResume and order events reload page 1, the view model's
 * collector accumulates pages into one list, and the observer pushes that list into the adapter
 * and sets the load-more state. The page field tells the observer whether to clear the adapter
 * first, so it must be set before loadMessages runs. When the list is scrolled away from the top,
 * an order event shows a new-message hint instead of reloading.
 */
package room.ui.message

import adapters.RoomMessageAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RoomMessageBinding
import app.base.BaseBindingFragment
import app.mine.CallbackObserver
import app.room.gift.DecorationPreviewRunnable
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.event.OrderEvent
import com.star.cosmo.common.view.SpaceItemDecoration
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import com.star.cosmo.room.view.SmoothScrollLayoutManager
import app.ktx.launch
import com.blankj.utilcode.util.SizeUtils
import oe.ViewUtils
import listener.ItemChildClickListener
import app.annotation.BindEventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class RoomMessageFragment : BaseBindingFragment<RoomMessageBinding>() {

    /**
     * Scoped to this fragment but created with the activity's default factory.
     */
    val viewModel by viewModels<RoomMessageViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    val messageAdapter by lazy { RoomMessageAdapter() }

    var page = 1
    var loadingMore = false

    override fun inflateBinding(): RoomMessageBinding {
        return RoomMessageBinding.inflate(layoutInflater)
    }

    override fun bindViews(binding: RoomMessageBinding) {

        mBinding!!.tvUnReadCount.setOnClickListener(MessageClickListener(this, 2))

        binding.recyclerView.run {
            adapter = this@RoomMessageFragment.getAdapter()
            layoutManager = SmoothScrollLayoutManager(activity)
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(8f)))
        }
        getAdapter().apply {
            setDiffCallback(DecorationPreviewRunnable())
            setEmptyView(View(requireContext()))
            setOnItemChildClickListener(ItemChildClickListener())
        }
    }

    override fun observeData() {
        // Null values are skipped. The first value is the end-of-list flag from the response, and
        // the second is the view model's whole accumulated list.
        viewModel.noticeLiveData.observe(this, CallbackObserver(1) { value: Pair<Boolean, List<NoticeBean>>? ->
            value ?: return@CallbackObserver Unit
            if (page == 1) {
                getAdapter().data.clear()
                getAdapter().notifyDataSetChanged()
            }
            if (value.first) {
                getAdapter().loadMoreModule.loadMoreEnd(false)
            } else {
                getAdapter().loadMoreModule.loadMoreComplete()
            }
            // Passes a copy because the view model keeps appending to the same list instance on
            // later pages.
            getAdapter().setDiffNewData(value.second.toMutableList())
            loadingMore = false
        })
    }

    override fun setupLoadMore() {
        getAdapter().loadMoreModule.setOnLoadMoreListener(LoadMoreListener(this@RoomMessageFragment))
    }


    fun getAdapter(): RoomMessageAdapter {
        return messageAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onOrderEvent(event: OrderEvent) {
        (mBinding!!.recyclerView.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition().run {
                // Position 0 means the top is visible, so page 1 reloads in place. Any other
                // value, including -1 for an empty list, shows the hint instead.
                if (this != 0) {
                    ViewUtils.setVisible(mBinding!!.tvUnReadCount, true)
                    mBinding!!.tvUnReadCount.text = "新消息"
                } else {
                    page = 1
                    loadMessages(page)
                }
            }
    }


    override fun onResume() {
        super.onResume()
        // Every resume restarts from page 1 and replaces whatever pages were loaded.
        page = 1
        loadMessages(page)
    }

    /**
     * The parameter shadows the page field, and the observer reads the field, not this value.
     */
    fun loadMessages(page: Int) {
        val model = viewModel
        model.launch { model.fetchNoticeMessageList(page) }
    }
}
