/*
 * Shows the home room list in a RecyclerView with pull-to-refresh and load-more, filled from
 * HomeViewModel LiveData. loadData resets the paging state and starts PartyListLoader. The
 * observers then append pages of room entities, skipping rooms already shown, and update row 1
 * with footprint and own-room state. Footprint events from EventBus rewrite the list kept in
 * FootMarkStore, moving an entry to the front and keeping at most ten, and then post a new
 * footprint row. The own-room id result either enters that room or, when it is zero or less, leads
 * to a real-name dialog or the create-room screen.
 */
package app.home.fragments

import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer as LiveDataObserverWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import cn.symx.yuelv.R

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson

import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel

import app.annotation.BindEventBus
import app.footmark.FootMarkStore
import app.ktx.launch
import app.config.ConfigHolder
import app.ui.click.RoomAdapter
import app.ui.dialog.RealNameDialog
import ui.binding.HomePageBinding
import user.manager.UserManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HomeFragment4 : HiltInjectedFragment<HomePageBinding, HomeViewModel>() {

    /**
     * An id equal to PLACEHOLDER_INDEX (0) calls the no-argument onRoomEntryClick; every other id
     * is passed through unchanged.
     */
    private val adapter = RoomAdapter { id ->
        if (id == PLACEHOLDER_INDEX) {
            getViewModel().onRoomEntryClick()
        } else {
            getViewModel().onRoomEntryClick(id)
        }
    }

    /**
     * Set to the dialog each time the mMyRoomIdData observer shows one; it is never cleared here.
     */
    @JvmField
    var realNameDialog : RealNameDialog?= null

    /**
     * A room listed once is skipped on every later page, until loadData starts the list again.
     */
    private val shownRoomIds = HashSet<Int>()

    /**
     * getViewModel returns this instance, so loadData, the observers and the footprint event all
     * share one HomeViewModel.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    companion object{
        const val PLACEHOLDER_INDEX = 0
    }

    override fun getViewModel() : HomeViewModel {
        return homeViewModel
    }

    override fun createBinding(): HomePageBinding {
        // The binding is built by hand: if rv_list or sr_layout is missing, the code throws
        // NullPointerException naming the resource, and the root must be a FrameLayout for the
        // cast below.
        val rootView = layoutInflater.inflate(R.layout.home_page_fragment, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_list)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rv_list)}")

        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, R.id.sr_layout)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sr_layout)}")

        return HomePageBinding(
            rootView as FrameLayout,
            recyclerView,
            swipeRefreshLayout
        )
    }

    override fun HomePageBinding.initViews() {
        val rv = mBinding.rvList
        rv.layoutManager = LinearLayoutManager(context)
        (rv).adapter = adapter
        // loadData turns load more off until the first page of rooms arrives and the rooms
        // observer turns it back on.
        adapter.loadMoreModule.// 滑到底部自动加载
                setOnLoadMoreListener(HomeRefreshListener2(this@HomeFragment4))

        // A pull runs the full loadData reset, not just a reload of the current page.
        swipeLayout.setOnRefreshListener { loadData() }
    }

    override fun observeViewModel() {
        getViewModel().mUserInfo.observe(this, LiveDataObserverWrapper { p ->
            p?.let {

            }
        })

        // Only the first of mPlayList or mRoomData to arrive after loadData still sees
        // isRefreshing as true. If mRoomData arrives first, this list is appended without clearing
        // the old rows.
        getViewModel().mPlayList.observe(this, LiveDataObserverWrapper { p ->
            p?.let {
                if (mBinding.swipeLayout.isRefreshing) {
                    mBinding.swipeLayout.isRefreshing= false

                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                adapter.addData(p)
            }
        })

        getViewModel().mFootprintData.observe(this, LiveDataObserverWrapper { p ->
            p?.let {
                // Row 1 is the footprint slot. It is updated only when the adapter has at least two
                // rows and the list is non-empty.
                if (adapter.data.size > 1 && p.isNotEmpty()) {
                    // Replaces the whole row 1 entity with the first footprint entity, which
                    // onFootMarkEvent builds as a single type 1 entity.
                    adapter.data[1] = p[0]

                    adapter.notifyItemChanged(1)
                }
            }
        })

        getViewModel().mRoomData.observe(this, LiveDataObserverWrapper { p ->
            p?.let {
                if (mBinding.swipeLayout.isRefreshing) {
                    mBinding.swipeLayout.isRefreshing = false
                }
                LogUtils.d(getViewModel().mRefreshCount, p.toJson(), "progressRecommendData")

                val recommendList = p.room_list

                val list = arrayListOf<QuickMultipleEntity>()

                // Example: if rooms 5 and 9 are already shown and a page brings 5, 7 and 9, only 7
                // is added, and 7 is then remembered for later pages.
                for (bean in recommendList) {
                    val entity = QuickMultipleEntity(2)
                    entity.room = bean
                    // 过滤已经展示过的房间
                    if (!shownRoomIds.contains(bean.room_id)) {
                        shownRoomIds.add(bean.room_id)
                        list.add(entity)
                    }
                }
                // When every room was a duplicate, nothing is added, but the load-more state is
                // still settled.
                if (list.size > 0) {
                    // The loader raises mRefreshCount from 1 to 2 before posting the first page
                    // after loadData, so only that page's first room carries the title.
                    list[0].withTitle = getViewModel().mRefreshCount == 2
                }
                // An ended page stops load more for good. Otherwise load more is re-enabled,
                // because loadData turned it off, and marked complete for the next scroll.
                if (p.is_ended) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.loadMoreModule.loadMoreComplete()
                }
                if (list.size > 0) {
                    adapter.addData(list)
                }
            }
        })

        getViewModel().mMyRoomData.observe(this, LiveDataObserverWrapper { p ->
            p?.let {
                // Row 1 is read without a size check, so the adapter must already hold at least
                // two rows.
                val roomEntity = adapter.data[1] as QuickMultipleEntity?

                if (p > 0) {
                    // A positive id marks the room as alive and stores the id; zero or less only
                    // clears isAlive and keeps the previous myRoomId.
                    roomEntity?.myRoomId = p
                    roomEntity?.isAlive = true
                } else {
                    roomEntity?.isAlive = false
                }
                adapter.notifyItemChanged(1)
            }
        })

        getViewModel().mMyRoomIdData.observe(this, LiveDataObserverWrapper { p ->
            p?.let {
                if (p>0) {
                    // A positive id means the user has a room, which is entered directly.
                    ConfigHolder.getInstance().enterRoom(requireActivity(), p, RoomNavigateAction(p))
                } else {
                    val loginUserInfoBean: LoginUserInfoBean? = UserManager.getInstance().getLoginUserInfo()
                    val userInfo: UserInfoBean? = loginUserInfoBean?.userInfo
                    // 未实名认证时先提示去实名，否则直接创建房间
                    if (userInfo?.identity_verified == 0) {
                        // The dialog is shown on the top activity, which must be a
                        // FragmentActivity for this cast.
                        val activity = ActivityUtils.getTopActivity() as FragmentActivity
                        val listener = RealNameDialogListener(activity, this)
                        val dialog = RealNameDialog()
                        dialog.content = "创建房间需要实名认证"
                        dialog.leftBtn = "去实名"
                        dialog.rightBtn = "取消"
                        dialog.listener = listener
                        realNameDialog = dialog
                        dialog.show(activity.supportFragmentManager, "dialog")
                    } else {
                        ARouter.getInstance().build("/module_room/CreateRoomActivity")
                            .navigation()
                    }
                }
            }
        })

        // 监听是否有随机加入房间成功
        getViewModel().mCanEnterRoomData.observe(this, LiveDataObserverWrapper { p ->
            p?.let {
                // The room is entered from whatever activity is on top, not necessarily this
                // fragment's host.
                val activity = ActivityUtils.getTopActivity()
                val roomId = p.room_id
                ConfigHolder.getInstance()
                    .enterRoom((activity as FragmentActivity),
                        roomId, RoomNavigateOnNonEmpty(roomId))
            }
        })
    }

    override fun loadData() {
        // Set before the request so the observers treat the next results as a refresh and clear
        // the spinner. A load (the first one or a pull-to-refresh) starts again from the first
        // page, with no room seen yet; load more waits for that page (the rooms observer enables it).
        mBinding.swipeLayout.isRefreshing = true
        adapter.loadMoreModule.isEnableLoadMore = false
        shownRoomIds.clear()
        getViewModel().mRefreshCount = 1

        // The header refresh runs before PartyListLoader; the loader reads mRefreshCount when it
        // starts, so the 1 set above makes it fetch the first page.
        getViewModel().refreshHeader()
        val partyListModel = getViewModel()
        partyListModel.launch { PartyListLoader(partyListModel).load() }
    }

    /**
     * Runs on a background thread. Synchronized stops two events from interleaving the read,
     * change and write of the stored list, and results are sent with postValue.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @Synchronized
    fun onFootMarkEvent(event: FootMarkEvent?) {
        // 响应方法
        if (event?.deleteObj == true) {
            // Removes the first entry with a matching id. If no entry matches, nothing is written,
            // but a footprint row is still posted below.
            val store = FootMarkStore.getInstance()
            val id = event.id
            val footMarks = store.getFootMarks()
            val index = footMarks.indexOfFirst { it.id == id }
            if (index != -1) {
                footMarks.removeAt(index)
                val json = Gson().toJson(footMarks)
                store.store.encode("user_galnorix_list", json)
            }
        } else {
            val homeTabBean = FootMarkBean(
                event!!.id,
                event.name,
                event.coverUrl
            )
            val store = FootMarkStore.getInstance()
            val footMarks = store.getFootMarks()
            val index = footMarks.indexOfFirst { it.id == homeTabBean.id }
            // A known id moves to the front without changing the size. A new id goes to the front,
            // and with ten stored, the eleventh entry is dropped from the end.
            if (index != -1) {
                // 已存在则移到最前面
                footMarks.removeAt(index)
                footMarks.add(0, homeTabBean)
            } else {
                footMarks.add(0, homeTabBean)
                // 足迹最多保留 10 条
                if (footMarks.size > 10) {
                    footMarks.removeAt(footMarks.size - 1)
                }
            }
            val json = Gson().toJson(footMarks)
            // The whole list is written back as JSON under the same key in both branches.
            store.store.encode("user_galnorix_list", json)
        }
        // The row is rebuilt by reading the store again, so it holds the list just written. The
        // mFootprintData observer places it in row 1.
        val model = getViewModel()
        val footprintList = ArrayList<QuickMultipleEntity>()
        val entity = QuickMultipleEntity(1)
        entity.withTitle = true
        var footMarkList: MutableList<FootMarkBean> = ArrayList()
        footMarkList = FootMarkStore.getInstance().getFootMarks()
        entity.footMarkList = footMarkList
        footprintList.add(entity)
        model.mFootprintData.postValue(footprintList)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to refresh each time the fragment resumes, separately from loadData.
        getViewModel().refreshOnResume()
    }
}
