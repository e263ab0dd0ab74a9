/*
 * Shows the signed-in user's black list page by page, in a swipe-refreshable list with an empty
 * state. A hand-written binding finds the three views, and BlackListAdapter draws each row from
 * the shared blacklist list. The activity hands refresh, load-more and row clicks to outside
 * listeners and loads pages through the common view model's repository. The page field is the
 * shared cursor: loadBlackList reads it, and after a failure it steps it back so the same page is
 * asked for again.
 */
package com.star.cosmo.mine.ui.settings

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ktx.launch
import app.ui.callbacks.BlackListLoadMoreListener
import app.ui.callbacks.ListItemClickDispatcher
import app.ui.callbacks.HiltViewModelActivity
import app.ui.callbacks.SwipeRefreshDispatcher
import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.statelayout.StateLayout
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ui.CommonViewModel
import org.json.JSONObject
import toast.ToastUtil

/** The views of mine_activity_black_list. */
class BlackListBinding(private val root: View) : ViewBinding {
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
    @JvmField val stateLayout: StateLayout = root.findViewById(R.id.stateLayout)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    override fun getRoot(): View = root
}

/** The black list's rows: avatar, nickname and the remove button. */
class BlackListAdapter(list: MutableList<BlackUser>) :
    BaseQuickAdapter<BlackUser, BaseViewHolder>(R.layout.mine_item_black_list, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BlackUser) {
        holder.setText(R.id.name, item.nickname)
        val avatarView = holder.getView<ImageView>(R.id.avatar)
        // Recycled rows may still hold a previous user's image or a pending load, so a row without
        // an avatar cancels that load and clears the view.
        if (!item.avatar.isNullOrEmpty()) Glide.with(holder.itemView).load(item.avatar).into(avatarView)
        else {
            Glide.with(holder.itemView).clear(avatarView)
            avatarView.setImageDrawable(null)
        }
    }
}

/**
 * The signed-in user's black list (/module_mine/BlackListActivity, from the general settings):
 * loaded 20 a page (v1/relation/blackList), refreshed by a swipe, more at the end; a row's avatar
 * opens the user's page, its remove button takes the user off the list.
 */
class BlackListActivity : HiltViewModelActivity<BlackListBinding, CommonViewModel>() {
    /**
     * The page loadBlackList asks for next; it starts at 1, and a failed load past page 1 lowers
     * it by one.
     */
    @JvmField
    var page = 1

    @JvmField
    val blacklist = ArrayList<BlackUser>()

    @JvmField
    val adapter = BlackListAdapter(blacklist)

    @JvmField
    val viewModelDelegate: Lazy<CommonViewModel> = lazy { getViewModel() }

    override fun createBinding() = BlackListBinding(layoutInflater.inflate(R.layout.mine_activity_black_list, null))

    override fun setupBinding(binding: BlackListBinding) {
        backToolbar()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshDispatcher(this, 0))
        adapter.loadMoreModule.setOnLoadMoreListener(BlackListLoadMoreListener(this))
        // Only these two child views report clicks to the dispatcher below.
        adapter.addChildClickViewIds(R.id.avatar, R.id.remove)
        adapter.setOnItemChildClickListener(ListItemClickDispatcher(this, 0))
    }

    override fun loadData() = loadBlackList()

    /** Loads the page [page]: page 1 replaces the list, a later page is added to it. */
    fun loadBlackList() {
        val model = viewModelDelegate.value
        // Copied now so the answer is applied as the page that was asked for, even if page changes
        // before the answer arrives.
        val requested = page
        model.launch {
            val body = JSONObject().put("page", requested).put("page_size", PAGE_SIZE)
            val answer = executeRequest { model.repository.api.getBlackList(model.repository.body(body)) }
            // Stops the refresh spinner whether the load worked or not.
            mBinding.swipeRefreshLayout.isRefreshing = false
            val users = answer?.data
            if (answer?.code != 200 || users == null) {
                // Undoes the cursor's advance so the next load-more retries the same page; page 1
                // stays as it is.
                if (page > 1) page--
                adapter.loadMoreModule.loadMoreFail()
                ToastUtil.show(answer?.msg ?: "网络异常")
                return@launch
            }
            if (requested == 1) adapter.setList(users) else adapter.addData(users)
            // A full page of 20 leaves more to load; a short one, say 13 rows, or an empty one
            // ends loading more.
            if (users.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            // The adapter was built on blacklist, so the rows just set or added are seen here.
            if (blacklist.isEmpty()) mBinding.stateLayout.showEmpty() else mBinding.stateLayout.showContent()
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
