/*
 * Builds the square tab: two pages under titled tabs, a banner strip loaded once through the view
 * model and shown by its observer, and a publish button. Publishing opens the publish screen
 * directly only for a user whose identity_verified is 1; anyone else, including when no login info
 * exists, gets a confirm dialog, kept in realNameDialog and answered by RealNameDialogListener.
 */
package app.square.async

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ktx.launch
import binding.SquareBinding
import cn.symx.yuelv.R
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.square.data.BannerList
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.Glide
import dialog.CommonDialog
import router.ARouterNavigator
import user.manager.UserManager

/**
 * The square tab of the main screen: the banners, the recommend and followed moment lists, and the
 * publish button, which asks a user who has not passed the real-name check to do so first.
 */
class GiftsCoroutine : HiltFragment<SquareBinding, SquareRecommondViewModel>() {
    /** The real-name question, while it shows. */
    @JvmField
    var realNameDialog: DialogFragment? = null

    override fun createBinding(): SquareBinding = SquareBinding.inflate(layoutInflater)

    override fun SquareBinding.initView() {
        // Position 0 is the recommend list, and any other position is the followed list.
        viewPager.adapter = object : FragmentStateAdapter(this@GiftsCoroutine) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) SquareRecommendFragment() else SquareAttentionFragment()
        }
        val titles = resources.getStringArray(R.array.square_tabs)
        // Titles are indexed by page position, so the string array needs at least two entries.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = titles[position] }.attach()
        tvPublish.setOnClickListener { publish() }
    }

    override fun observeData() {
        getViewModel().banners.observe(viewLifecycleOwner) { showBanners(it) }
    }

    /**
     * Only the request starts here; the result reaches the banner through the observer set in
     * observeData.
     */
    override fun loadData() {
        val model = getViewModel()
        model.launch { model.fetchBanners() }
    }

    private fun showBanners(banners: BannerList) {
        // Each update replaces the whole banner adapter, and binding is null-checked because the
        // view may already be gone.
        binding?.banner?.setAdapter(object : BannerImageAdapter<BannerList.Banner>(banners.list) {
            override fun onBindView(holder: BannerImageHolder, data: BannerList.Banner, position: Int, size: Int) {
                Glide.with(holder.imageView).load(data.pic).into(holder.imageView)
            }
        })
        binding?.banner?.setOnBannerListener { data, _ ->
            val url = (data as BannerList.Banner).url
            // A banner with a null or empty url ignores the tap.
            if (!url.isNullOrEmpty()) ARouterNavigator.build("/module_web/WebActivity").withString("url", url).navigation(requireActivity())
        }
    }

    private fun publish() {
        if (UserManager.getInstance().getLoginUserInfo()?.userInfo?.identity_verified == 1) {
            ARouterNavigator.build("/module_square/publishPosterActivity").navigation(requireActivity())
            return
        }
        val dialog = CommonDialog.newInstance("实名认证", "发布动态前请先完成实名认证", "去认证", "取消", RealNameDialogListener(this))
        realNameDialog = dialog
        dialog.show(childFragmentManager, "realName")
    }
}
