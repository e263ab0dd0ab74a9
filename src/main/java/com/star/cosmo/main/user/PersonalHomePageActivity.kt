/*
 * Builds a user's profile screen from the user id in the launching intent. createBinding fills
 * ProfileHeaderBinding with the views this layout has, and setupBinding wires up the pager, the
 * tabs and the unblock action. loadData then starts two requests on the view model's scope. The
 * first fetches the public profile; on code 200, showUser fills in the header, the album banner
 * and the first info page. The second fetches the black-list state and hands the answer to
 * BlackListCallback; after that, actionLayout is shown only while isBlack is true. unblock follows
 * the same steps with UnblockCallback.
 */
package com.star.cosmo.main.user

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import api.BalanceApi
import app.binding.ProfileHeaderBinding
import app.ktx.launch
import app.relation.BannerClickListener
import app.relation.BlackListCallback
import app.relation.PersonalInfoFragment
import app.relation.RelationPagerAdapter
import app.relation.UnblockCallback
import app.ui.callbacks.HiltViewModelActivity
import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.drake.statelayout.StateLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.view.GenderLevelLabel
import com.star.cosmo.common.view.svga.AvatarPanel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.EntryPoints
import entry.NetworkEntryPoint
import me.AppContext
import org.json.JSONObject
import toast.ToastUtil
import viewer.ui.ViewerTransformer

/**
 * A user's home page (/module_main/PersonalHomePageActivity, extra "extraCommon" = the user's id):
 * the header (avatar, name, number, album: a tap opens the viewer), the pages of
 * RelationPagerAdapter (info, moments) and, for a user on the signed-in user's black list, the
 * unblock action (v1/relation/removeBlackList).
 */
class PersonalHomePageActivity : HiltViewModelActivity<ProfileHeaderBinding, CommonViewModel>() {
    /** Whether the user is on the black list; null till known. */
    @JvmField
    var isBlack: Boolean? = null

    /** The user's public profile, once fetched. */
    @JvmField
    var userCenterData: UserCenterData? = null

    // The helpers of this page read the shown user's id under this name (it hides the context's own).
    override fun getUserId(): Int = intent.getIntExtra("extraCommon", -1)

    // The binding's other views are not in this screen's layout.
    override fun createBinding(): ProfileHeaderBinding {
        // The layout's root must be a StateLayout, or this cast throws.
        val root = layoutInflater.inflate(R.layout.main_activity_personal_home_page, null) as StateLayout
        // The arguments are positional, so each view must sit in the slot the constructor expects
        // for it; nulls fill the slots for views this layout lacks.
        return ProfileHeaderBinding(
            root, root.findViewById<Banner<*, *>>(R.id.banner), null, root.findViewById<TextView>(R.id.nameText),
            null, null, root.findViewById<TextView>(R.id.infoText), null, root.findViewById<GenderLevelLabel>(R.id.levelLabel),
            root.findViewById<View>(R.id.actionLayout), null, null, null, null, null, null, null, null, null,
            root.findViewById<TabLayout>(R.id.tabLayout), root.findViewById<Toolbar>(R.id.toolbar), null,
            root.findViewById<AvatarPanel>(R.id.avatarImage), null, null, root.findViewById<ViewPager2>(R.id.viewPager)
        )
    }

    override fun setupBinding(binding: ProfileHeaderBinding) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The adapter stays on the pager, because showUser later reads its first fragment as a
        // PersonalInfoFragment.
        binding.viewPager.adapter = RelationPagerAdapter(this)
        val titles = resources.getStringArray(R.array.personal_home_tabs)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        // Taps anywhere in the action area start unblock. loadData and unblock leave this area
        // visible only while isBlack is true.
        binding.actionLayout.setOnClickListener { unblock() }
    }

    override fun loadData() {
        val model = getViewModel()
        // This one body, holding user_id, serves both requests below.
        val body = model.body(JSONObject().put("user_id", getUserId()))
        // The profile API is built from the network entry point's service factory, not taken from
        // the view model's repository.
        val api = EntryPoints.get(AppContext.context, NetworkEntryPoint::class.java).serviceFactory().create(BalanceApi::class.java)
        model.launch {
            val answer = executeRequest { api.getUserCenter(body) }
            val data = answer?.data
            // A failed request (a null answer) and a code other than 200 both end in a toast: the
            // server's msg when an answer exists, a fixed message otherwise.
            if (answer?.code == 200 && data != null) showUser(data) else ToastUtil.show(answer?.msg ?: "网络异常")
        }
        getLoadingDialog().toggleVisibility(true)
        val callback = BlackListCallback(this)
        model.launch {
            try {
                // Both the answer and any exception go to the same callback, so it handles success
                // and failure alike.
                callback.postValue(model.repository.api.getBlackState(body))
            } catch (e: Exception) {
                callback.postValue(e)
            }
            // post runs the change on the view's thread. If isBlack is still null or false, the
            // action is hidden.
            mBinding.actionLayout.post { mBinding.actionLayout.visibility = if (isBlack == true) View.VISIBLE else View.GONE }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showUser(data: UserCenterData) {
        // Kept so that other code can read the fetched profile after this call.
        userCenterData = data
        mBinding.nameText.text = data.nickname
        mBinding.infoText.text = "ID: ${data.userId}"
        mBinding.avatarImage.loadAvatar(data.avatar)
        // The binding declares the banner with unknown type arguments, so it is cast to an Album
        // banner here to take a typed adapter.
        val banner = mBinding.banner as Banner<Album, BannerImageAdapter<Album>>
        banner.setAdapter(object : BannerImageAdapter<Album>(data.albums) {
            override fun onBindView(holder: BannerImageHolder, album: Album, position: Int, size: Int) {
                Glide.with(holder.imageView).load(album.pic).into(holder.imageView)
            }
        })
        // The click listener gets the whole profile and this activity, not just the tapped album.
        banner.setOnBannerListener(BannerClickListener(data, this, ViewerTransformer()) as OnBannerListener<Album>)
        ((mBinding.viewPager.adapter as RelationPagerAdapter).fragments[0] as PersonalInfoFragment).show()
    }

    /** Takes the user off the black list (UnblockCallback tells how it went). */
    private fun unblock() {
        val model = getViewModel()
        getLoadingDialog().toggleVisibility(true)
        val callback = UnblockCallback(this)
        model.launch {
            try {
                // Here the user is named as attention_id, unlike the user_id used in loadData.
                callback.postValue(model.repository.api.removeBlackList(model.body(JSONObject().put("attention_id", getUserId()))))
            } catch (e: Exception) {
                callback.postValue(e)
            }
            // Same rule as in loadData: once the callback has run, the action stays visible only
            // if isBlack is still true.
            mBinding.actionLayout.post { mBinding.actionLayout.visibility = if (isBlack == true) View.VISIBLE else View.GONE }
        }
    }

    companion object {
        @JvmField
        val STATIC_INIT = 0
    }
}
