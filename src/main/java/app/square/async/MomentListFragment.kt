/*
 * Shared base for paged moment lists: subclasses choose the request for each page, and this class
 * owns the page counter, feeds the view model's moments into the adapter and handles the row
 * actions. The page number decides whether a result replaces or extends the list, and a failed
 * request steps it back. Follow and delete report back through the view model's LiveData, and
 * block through BlockCallback.
 */
package app.square.async

import adapter.MomentAdapter
import adapter.myUserId
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.annotation.BindEventBus
import app.config.WebUrls
import app.ktx.launch
import base.ActionSheetDialog
import binding.SquareListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.CommentActivity
import com.star.cosmo.square.ui.SquareRecommondViewModel
import cn.symx.yuelv.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.ARouterNavigator
import toast.ToastUtil

/**
 * Base of the square's moment lists: pull to refresh (reloadData), load more at the end (the next
 * page of loadPage), a tap opens the moment's comment screen, and the row's buttons open the author's
 * page, like, follow, or open the menu (report and block or unblock the author; delete one's own
 * moment). Changes made on the comment screen come back as SquareEvents.
 */
@BindEventBus
abstract class MomentListFragment : HiltInjectFragment<SquareListBinding, SquareRecommondViewModel>() {
    /** The page last asked for. */
    @JvmField
    var page = 1

    @JvmField
    val adapter = MomentAdapter()

    /** The user whose follow button was tapped, and the follow state asked for. */
    private var followUserId = -1
    /**
     * Kept until the answer arrives, when recommendResult applies followTarget to every row of
     * followUserId; a newer tap overwrites both values.
     */
    private var followTarget = 0

    fun getSquareViewModel(): SquareRecommondViewModel = getViewModel()

    /** Shows the loading state and asks for page 1. */
    abstract fun loadFirstPage()

    /** Asks for page 1 again (pull to refresh). */
    abstract fun reloadData()

    /** Asks for a later page: everybody's moments unless the list says otherwise. */
    open fun loadPage(page: Int) {
        val model = getSquareViewModel()
        // The page size of 20 matches the check in observeData that ends loading more; the last
        // argument is 0, meaning everybody's moments, as fetchMoments describes.
        model.launch { model.fetchMoments(MomentListParam(page, 20, 0)) }
    }

    override fun createBinding(): SquareListBinding = SquareListBinding.inflate(layoutInflater)

    override fun SquareListBinding.initView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener {
            // Resetting page before reloading makes the next result replace the list instead of
            // being appended.
            page = 1
            reloadData()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request; if the request fails, momentsMessage lowers
            // it again so the same page is asked for next time.
            page++
            loadPage(page)
        }
        adapter.setOnItemClickListener { _, _, position ->
            ARouterNavigator.build(CommentActivity.PATH).withSerializable(CommentActivity.EXTRA_MOMENTS, adapter.getItem(position))
                .navigation(requireActivity())
        }
        adapter.setOnItemChildClickListener { _, view, position -> onMomentChildClick(view, position) }
    }

    override fun observeData() {
        val model = getSquareViewModel()
        model.moments.observe(viewLifecycleOwner) { data ->
            val list = data?.list.orEmpty()
            // Example: the result for page 1 replaces the rows, while the result for page 3
            // appends up to 20 more after the 40 already shown.
            if (page == 1) adapter.setList(list) else adapter.addData(list)
            // A short page, such as 12 rows, ends paging; exactly 20 rows keep loading enabled, so
            // a final full page costs one more request that returns nothing.
            if (list.size < 20) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            binding?.refreshLayout?.isRefreshing = false
            if (adapter.data.isEmpty()) binding?.stateLayout?.showEmpty(null) else binding?.stateLayout?.showContent(null)
        }
        model.loadingState.observe(viewLifecycleOwner) {
            // fetchMoments posts HIDE after both success and failure, so the spinner stops even
            // without a moments update.
            if (it == state.LoadingStatus.HIDE) binding?.refreshLayout?.isRefreshing = false
        }
        model.momentsMessage.observe(viewLifecycleOwner) {
            ToastUtil.show(it)
            binding?.refreshLayout?.isRefreshing = false
            // Page 1 is never lowered, so a failed refresh keeps page at 1.
            if (page > 1) page--
            adapter.loadMoreModule.loadMoreFail()
            // Rows already shown stay visible; the error view is used only when nothing is shown.
            if (adapter.data.isEmpty()) binding?.stateLayout?.showError(null)
        }
        model.recommendResult.observe(viewLifecycleOwner) {
            val target = followTarget
            // Every moment by that user is updated, since the list can hold several of them.
            adapter.data.filter { it.userId == followUserId }.forEach { it.isAttention = target }
            adapter.notifyDataSetChanged()
            ToastUtil.show(if (target == 1) "关注成功" else "已取消关注")
        }
        model.recommendMessage.observe(viewLifecycleOwner) { ToastUtil.show(it) }
        // This LiveData carries the deleted moment's id, and the loading dialog opened in showMenu
        // closes here.
        model.recommendCount.observe(viewLifecycleOwner) { momentId ->
            getLoadingDialog().dismiss()
            removeMoment(momentId)
            ToastUtil.show("删除成功")
        }
        model.recommendError.observe(viewLifecycleOwner) {
            getLoadingDialog().dismiss()
            ToastUtil.show(it)
        }
    }

    override fun initData() {
        page = 1
        loadFirstPage()
    }

    private fun onMomentChildClick(view: View, position: Int) {
        // A position past the data, for example after a removal, makes the click do nothing.
        val item = adapter.data.getOrNull(position) ?: return
        val model = getSquareViewModel()
        when (view.id) {
            R.id.avatar -> ARouterNavigator.build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", item.userId).navigation(requireActivity())
            R.id.likePanel -> {
                // The row changes before the request and is never rolled back, because
                // updateMoment is called without a callback.
                item.thumbsupUpdate()
                adapter.notifyItemChanged(position)
                model.launch { model.updateMoment(item) }
            }
            R.id.tvAttention -> {
                followUserId = item.userId
                // The requested state is the opposite of the row's current one: 1 follows and 0
                // unfollows.
                followTarget = if (item.isAttention == 1) 0 else 1
                val param = AddAttentionParam(item.userId, followTarget)
                model.launch { model.addAttention(param) }
            }
            R.id.ivMore -> showMenu(item)
        }
    }

    private fun showMenu(item: MomentsDetails) {
        val model = getSquareViewModel()
        // The viewer's own moment offers only deletion; moments by other authors offer report and
        // block or unblock.
        if (item.userId == myUserId()) {
            ActionSheetDialog(requireActivity(), listOf("删除")) { _, _ ->
                getLoadingDialog().show()
                model.launch { model.deleteMoment(item.momentsId) }
            }.show()
            return
        }
        val blocked = item.isBlack == 1
        ActionSheetDialog(requireActivity(), listOf("举报", if (blocked) "取消拉黑" else "拉黑")) { option, _ ->
            if (option == 0) {
                ARouterNavigator.build("/module_web/WebActivity")
                    .withString("url", WebUrls.reportUsersUrl + "?reportId=" + item.momentsId + "&type=2&userId=" + item.userId)
                    .navigation(requireActivity())
                return@ActionSheetDialog
            }
            getLoadingDialog().show()
            // The callback carries the state to set on success: 0 after an unblock and 1 after a
            // block.
            val callback = BlockCallback(this, item.userId, if (blocked) 0 else 1)
            if (blocked) model.launch { model.removeBlackList(item.userId, callback) }
            else model.launch { model.addBacklist(item.userId, callback) }
        }.show()
    }

    /** The answer of a block (isBlack 1) or unblock (0) of a user: marks that user's moments. */
    private class BlockCallback(val fragment: MomentListFragment, val userId: Int, val isBlack: Int) :
        LiveRequestCallback<Empty>(fragment) {
        override fun onSuccessful(response: BaseResponse<Empty>) {
            fragment.getLoadingDialog().dismiss()
            // An answer whose code is not 200 counts as a refusal and leaves the rows unchanged.
            if (response.code != 200) {
                ToastUtil.show(response.msg)
                return
            }
            fragment.adapter.data.filter { it.userId == userId }.forEach { it.isBlack = isBlack }
            ToastUtil.show(if (isBlack == 1) "拉黑成功" else "已取消拉黑")
        }

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            fragment.getLoadingDialog().dismiss()
            ToastUtil.show("网络异常")
        }
    }

    private fun removeMoment(momentId: Int) {
        val index = adapter.data.indexOfFirst { it.momentsId == momentId }
        // An id that is not in the list, for example one already removed, is ignored.
        if (index >= 0) adapter.removeAt(index)
    }

    /** A moment changed on the comment screen: 1 its likes or comments, 2 it was deleted. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSquareEvent(event: SquareEvent) {
        // Deletion is handled before the moments check, because a type 2 event needs only the id.
        if (event.type == 2) {
            removeMoment(event.momentsId)
            return
        }
        val index = adapter.data.indexOfFirst { it.momentsId == event.momentsId }
        val moments = event.moments ?: return
        // Any other type replaces the row with the event's moment, but only when both the row and
        // the moment exist.
        if (index >= 0) adapter.setData(index, moments)
    }
}
