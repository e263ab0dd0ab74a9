/*
 * Shows a list of box configs and a paged three-column grid of gifts that can be put on or taken
 * off. loadDecorationData sends two requests, one for the box configs of the current category and
 * one for the gift page at pageIndex. refreshData resets to page 1 and shows the loading state,
 * and load-more advances the page. The gifts list and the adapter share positions, so every change
 * to it is followed by a notify call. Toggling a gift updates the list at once and undoes the
 * change if the request fails.
 */
package app.decoration

import adapter.BoxConfigAdapter
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.symx.yuelv.R
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.opensource.svgaplayer.SVGAImageView
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.view.GridSpacingItemDecoration
import com.star.cosmo.common.view.RecyclerViewAtViewPager2
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import databinding.FragmentMyGiftBinding
import delegate.ArgumentDelegate
import toast.ToastUtil
import com.blankj.utilcode.util.SizeUtils
import bindingutils.ViewBindings

class MyGiftFragment : HiltBaseVmFragment<FragmentMyGiftBinding, DecorationViewModel>() {

    companion object

    /**
     * Read from the fragment arguments through ArgumentDelegate, sent with each box config
     * request, and overwritten with a clicked box's category, or 0 when it has no base_config.
     */
    var category: Int by ArgumentDelegate()
    val decorationViewModel = viewModels<DecorationViewModel>()
    private val repository get() = decorationViewModel.value.repository

    /**
     * Given to giftAdapter by setNewInstance and indexed by the adapter's positions, so adds,
     * clears and flag changes here are followed by notify calls.
     */
    private val gifts = ArrayList<GiftListBean.Gift>()
    @JvmField
    val giftAdapter = GiftAdapter()

    @JvmField
    val boxAdapter = BoxConfigAdapter()

    override fun createBinding(): FragmentMyGiftBinding {
        // Inflate the layout and look up every required child view; report the first missing one
        val view = layoutInflater.inflate(R.layout.mine_fragment_my_gift, null, false)
        // missingId is moved to each id just before that id is looked up, so when a lookup returns
        // null the exception below names that view; svga_view must exist but is not kept in the
        // binding.
        var missingId = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById(R.id.recyclerView, view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.rv_configBox
            val rvConfigBox = ViewBindings.findChildViewById(R.id.rv_configBox, view) as RecyclerViewAtViewPager2?
            if (rvConfigBox != null) {
                missingId = R.id.stateLayout
                val stateLayout = ViewBindings.findChildViewById(R.id.stateLayout, view) as StateLayout?
                if (stateLayout != null) {
                    missingId = R.id.svga_view
                    if (ViewBindings.findChildViewById(R.id.svga_view, view) as SVGAImageView? != null) {
                        missingId = R.id.swipeRefreshLayout
                        val swipeRefreshLayout =
                            ViewBindings.findChildViewById(R.id.swipeRefreshLayout, view) as SwipeRefreshLayout?
                        if (swipeRefreshLayout != null) {
                            return FragmentMyGiftBinding(
                                view as FrameLayout,
                                recyclerView,
                                rvConfigBox,
                                stateLayout,
                                swipeRefreshLayout
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun FragmentMyGiftBinding.initView() {
        rvConfigBox.adapter = boxAdapter
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        boxAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The clicked box is read before BoxItemClickListener handles the click, and
                // category is set only afterwards, so during that call category still holds its
                // previous value.
                val data = boxAdapter.data[position]
                BoxItemClickListener(this@MyGiftFragment, activity).onItemClick(adapter, view, position)
                category = data.base_config?.category ?: 0
            }
        })

        // Three columns, matching the span count given to the spacing decoration; the three
        // spacing values are dp converted to pixels.
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        recyclerView.run {
            this.layoutManager = layoutManager
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    SizeUtils.dp2px(1.0f),
                    SizeUtils.dp2px(2.0f),
                    SizeUtils.dp2px(4.0f),
                )
            )
            giftAdapter.setNewInstance(gifts)
            giftAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // The page is advanced before the request; handleLoadError steps it back if
                    // the load-more fails, so a retry asks for the same page.
                    pageIndex += 1
                    loadDecorationData()
                }
            })
            adapter = giftAdapter
            // Load-more stays off until a first page brings at least 20 gifts.
            giftAdapter.loadMoreModule.isEnableLoadMore = false
        }
        swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        giftAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_fix) {
                giftAdapter.getItem(position).let {
                    val gift = it
                    // The old versions and the previously worn gift are captured before the local
                    // toggle below, so the fail callback can restore both; prevIndex equals
                    // position when the clicked gift is the one already worn.
                    val oldVersion = it.version
                    val prevIndex = gifts.indexOfFirst { g -> g.being_used }
                    val prevVersion = if (prevIndex != -1) gifts[prevIndex].version else 0
                    // Asks for the opposite of the clicked gift's current state; success picks its
                    // toast from being_used as it stands when the callback runs.
                    repository?.itemUseGift(itemId = it.id,version = it.version,beUseing = !it.being_used,
                        success ={
                            hideLoadingDialog()
                            if (!it.being_used){
                                ToastUtil.show("卸载成功")
                            }else{
                                ToastUtil.show("佩戴成功")
                            }
                        } ,
                        fail = {
                            hideLoadingDialog()
                            ToastUtil.show(it)
                            gift.being_used = !gift.being_used
                            gift.version = oldVersion
                            giftAdapter.notifyItemChanged(position)
                            if (prevIndex != -1 && prevIndex != position) {
                                // Example: gift 4 worn, gift 1 tapped; the local toggle turns 4
                                // off and 1 on, both with version 0, and on failure 1 flips back
                                // with its old version while 4 is turned back on with prevVersion.
                                gifts[prevIndex].being_used = !gifts[prevIndex].being_used
                                gifts[prevIndex].version = prevVersion
                                giftAdapter.notifyItemChanged(prevIndex)
                            }
                        }
                    )
                    // Another gift already marked as worn comes off and its version is reset, so
                    // the previous selection is redrawn next to the clicked one.
                    val lastPosition = gifts.indexOfFirst { it.being_used }
                    // When the clicked gift is itself the worn one, only it flips, which takes it
                    // off; otherwise the worn gift flips as well, so the new one replaces it.
                    if (lastPosition != -1 && lastPosition != position) {
                        gifts[lastPosition].run {
                            being_used = !being_used
                            version = 0
                        }
                        giftAdapter.notifyItemChanged(lastPosition)
                    }
                    it.being_used = !it.being_used
                    // Version is zeroed on both gifts until a reply arrives; only the fail path
                    // puts the old values back.
                    it.version = 0
                    giftAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Showing the loading state first matters, because handleLoadError switches to the error view
     * only while the status is LOADING.
     */
    override fun refreshData() {
        pageIndex = 1
        mBinding.stateLayout.showLoading()
        loadDecorationData()
    }

    override fun loadData() {
    }

    private fun hideLoadingDialog() = getLoadingDialog().dismiss()


    /**
     * Stops whichever indicator is active; a failed load-more also gives back the page increment,
     * e.g. page 3 failing returns pageIndex to 2. The error view, whose retry calls refreshData,
     * appears only while a full load still shows LOADING.
     */
    private fun handleLoadError(msg: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (giftAdapter.loadMoreModule.isLoading) {
            giftAdapter.loadMoreModule.loadMoreFail()
            if (pageIndex > 1) pageIndex--
        }
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.run {
                setONRetryClickListener {
                    refreshData()
                }
                onError(ErrorMessageAction(this@MyGiftFragment, msg))
                showError(null)
            }
        }
    }

    /**
     * 1-based page of the gift list; reset by refreshData and raised by load-more.
     */
    @JvmField
    var pageIndex = 1
    /**
     * Both requests go out on every call, load-more included, so the box configs are fetched again
     * for each page; a failure or missing data in either ends in handleLoadError.
     */
    fun loadDecorationData() {
        decorationViewModel.value.getAppDecoration(category,object :LiveRequestCallback<ConfigsByCategoryBean>(requireActivity()){
            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                handleLoadError("网络异常")

            }

            override fun onSuccessful(response: BaseResponse<ConfigsByCategoryBean>) {
                if (response.code == 200 && response.data?.box_configs != null) {

                    // The configs are copied into a new list before boxAdapter receives them.
                    boxAdapter.setList(ArrayList(response.data?.box_configs!!))
                    boxAdapter.notifyDataSetChanged()
                } else {
                    handleLoadError("空空如也")
                }
            }
        })

        decorationViewModel.value.getAppDecorationGift(pageIndex, object : LiveRequestCallback<GiftListBean>(requireActivity()){
            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                handleLoadError("网络异常")

            }

            override fun onSuccessful(response: BaseResponse<GiftListBean>) {
                if (response.code == 200) {
                    // An empty or missing gift list on the first page is handled as a load error;
                    // on a later page it ends load-more.
                    if (response.data?.gift?.isNotEmpty() == true) {
                        if (mBinding.swipeRefreshLayout.isRefreshing) {
                            mBinding.swipeRefreshLayout.isRefreshing = false
                        }
                        if (giftAdapter.loadMoreModule.isLoading) {
                            giftAdapter.loadMoreModule.loadMoreComplete()
                        }

                        // First page: load-more is turned on when 20 or more gifts arrived, the
                        // content is shown, and old gifts are cleared before the new ones are
                        // added below.
                        if (pageIndex == 1) {
                            val hasGift = response.data!!.gift?.isNotEmpty()

                            // A full page of 20 means more may follow
                            val hasNextPage = (response.data?.gift?.size ?: 0) >= 20
                            if (hasGift!!) {
                                if (hasNextPage) {
                                    giftAdapter.loadMoreModule.isEnableLoadMore = true
                                }
                                mBinding.stateLayout.showContent()
                            }
                            else {
                                mBinding.stateLayout.showEmpty()
                            }
                            gifts.clear()
                        }

                        // A short page marks the end of the list; a first page with fewer than 20
                        // gifts reaches loadMoreEnd(false) too.
                        if ((response.data?.gift?.size?:0) < 20) {
                            giftAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                        if (!response.data?.gift.isNullOrEmpty()) {
                            gifts.addAll(response.data!!.gift!!)
                            if (pageIndex==1){
                                giftAdapter.notifyDataSetChanged()
                            }else{
                                // Only the appended range is notified: with 20 gifts shown and 7
                                // new ones, gifts.size is 27 and the insert starts at 27 - 7 = 20
                                // for 7 items.
                                giftAdapter.notifyItemRangeInserted(
                                    gifts.size - (response.data?.gift?.size ?: 0),
                                    response.data?.gift?.size?:0
                                )
                            }

                        }
                    } else if (pageIndex > 1) {
                        giftAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        handleLoadError("空空如也")
                    }

                }
            }
        })
    }
}
