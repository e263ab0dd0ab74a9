/*
 * Builds the Mine tab from its layout, wires each entry's click in initView and observes the view
 * model in observeData. onPageShow then launches three requests each time the tab shows. userInfo
 * fills the header. quantity sets the live room id, which shows or hides the live entries and is
 * read by the live room click. amount answers room creation once and is then reset. The relation
 * counts arrive through a callback that is created in observeData, so observeData must run before
 * onPageShow.
 */
package app.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ktx.launch
import app.ui.click.DispatchClickListener
import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.ui.MineViewModel
import com.star.cosmo.mine.ui.guild.GuildViewModel
import oe.ViewUtils
import router.ARouterNavigator
import toast.ToastUtil
import ui.home.ClickListener

/** The views of the Mine tab (mine_fragment_mine). */
class MineFragmentBinding(private val root: View) : ViewBinding {
    override fun getRoot(): View = root
}

/**
 * The Mine tab (MainActivity.tabs index 3): the signed-in user (v1/user/userInfo), the relation
 * counts (v1/relation/static) and whether the user is live in a room (/v1/room/getUserIsLiveRoom),
 * loaded each time the tab shows; the entries to the user's own pages, the mall screens, the guild
 * square, room creation and the settings screens.
 */
class MineFragment : HiltBaseFragment<MineFragmentBinding, MineViewModel>() {
    /** The view model of the guild square (OpenGuildLambda), made on first use. */
    @JvmField
    val guildViewModel: Lazy<GuildViewModel> = lazy { ViewModelProvider(this)[GuildViewModel::class.java] }

    /**
     * Created lazily from the activity on the first guild answer, so requireActivity needs the
     * fragment to be attached at that point.
     */
    private val guildSync by lazy { GuildSyncCallback(requireActivity()) }
    /**
     * Assigned in observeData and passed to the relation request in onPageShow. Reading it before
     * observeData throws an uninitialized-property error.
     */
    private lateinit var relationStatistics: LiveRequestCallback<RelationStatistics>
    /**
     * 0 means no room. It is updated from quantity and read at tap time by the live room entry.
     */
    private var liveRoomId = 0

    /**
     * Inflated without a parent, so the binding's root is the whole tab view.
     */
    override fun createBinding() = MineFragmentBinding(layoutInflater.inflate(R.layout.mine_fragment_mine, null, false))

    fun getMineViewModel(): MineViewModel = getViewModel()

    fun showToast(message: String) = ToastUtil.show(message)

    /**
     * T comes from the call site. A wrong view type fails with a cast error where the result is
     * used.
     */
    private fun <T : View> find(id: Int): T = mBinding.root.findViewById(id)

    override fun MineFragmentBinding.initView() {
        ViewUtils.bindClick(find(R.id.iv_avatar), OpenHomePageLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.tv_copy), CopyUserNumberLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.tv_edit_profile), OpenEditProfileLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.ll_friend), OpenRelationshipTab0Lambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.ll_attention), OpenRelationshipTab1Lambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.ll_fans), OpenRelationshipTab2Lambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.ll_visitor), OpenVisitorsLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.tv_backpack), OpenBackpackLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.tv_pretty_number), OpenBeautifulNumberLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.tv_level), OpenLevelLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.tv_noble), OpenNobleLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.tv_guild), OpenGuildLambda(this@MineFragment))
        ViewUtils.bindClick(find(R.id.tv_contact_us), OpenWebLambda(this@MineFragment))
        find<View>(R.id.tv_upload_music).setOnClickListener(UploadMusicClickListener(1))
        // liveRoomId is read when the tap happens, not when the listener is bound, so later
        // quantity answers take effect.
        find<View>(R.id.tv_live_room).setOnClickListener { OpenRoomLambda(liveRoomId).invoke("") }
        find<View>(R.id.tv_decoration).setOnClickListener(ClickListener(this@MineFragment, 1))
        find<View>(R.id.tv_wallet).setOnClickListener(DispatchClickListener(this@MineFragment, 1))
        find<View>(R.id.tv_create_room).setOnClickListener(ActionClickListener(this@MineFragment, 0))
        open(R.id.tv_privacy, "/module_mine/PrivacySettingActivity")
        open(R.id.tv_message_notice, "/module_mine/MessageNoticeActivity")
        open(R.id.tv_general, "/module_mine/GeneralSettingActivity")
        open(R.id.tv_secure, "/module_mine/SecureActivity")
        open(R.id.tv_adolescent, "/module_mine/AdolescentVerifyActivity")
    }

    /**
     * Each of these entries opens its route path with the activity as the navigation context.
     */
    private fun open(id: Int, path: String) =
        find<View>(id).setOnClickListener { ARouterNavigator.build(path).navigation(requireActivity()) }

    override fun observeData() {
        val model = getMineViewModel()
        model.userInfo.observe(viewLifecycleOwner) { showUser(it) }
        model.quantity.observe(viewLifecycleOwner) { roomId ->
            liveRoomId = roomId ?: 0
            ViewUtils.setVisible(find(R.id.tv_live_state), liveRoomId > 0)
            ViewUtils.setVisible(find(R.id.tv_live_room), liveRoomId > 0)
        }
        // The answer of room creation: enter the room the user is live in, else create one.
        model.amount.observe(viewLifecycleOwner) { roomId ->
            if (roomId == null) return@observe
            // Cleared before acting so the same answer is not handled twice, for example when the
            // observer attaches again after the view is recreated. The null it posts is skipped by
            // the check above.
            model.amount.value = null
            // For example, 1234 enters room 1234, while 0 opens room creation.
            if (roomId > 0) {
                OpenRoomLambda(roomId).invoke("")
            } else {
                ARouterNavigator.build("/module_room/CreateRoomActivity").navigation(requireActivity())
            }
        }
        relationStatistics = object : LiveRequestCallback<RelationStatistics>(viewLifecycleOwner) {
            override fun onSuccessful(response: BaseResponse<RelationStatistics>) {
                val counts = response.data
                // A code other than 200 or a missing body leaves the previous counts on screen.
                if (response.code != 200 || counts == null) return
                find<TextView>(R.id.tv_friend_num).text = counts.friend_num.toString()
                find<TextView>(R.id.tv_attention_num).text = counts.attention_num.toString()
                find<TextView>(R.id.tv_fans_num).text = counts.fans_num.toString()
                find<TextView>(R.id.tv_visitor_num).text = counts.visitor_num.toString()
            }
        }
        // The answer of the guild square: the loading closes and the cached guild follows it.
        guildViewModel.value.myGuild.observe(viewLifecycleOwner) {
            // Each guild answer closes the loading dialog, including a null answer.
            getLoadingDialog().dismiss()
            guildSync.value = it
        }
    }

    override fun onPageShow() {
        val model = getMineViewModel()
        // The three requests run independently in the view model's scope, so their answers can
        // arrive in any order.
        model.launch { GetUserInfoCoroutine(model) }
        model.launch { GetUserIsLiveRoomCoroutine(model) }
        // Uses the callback assigned in observeData.
        model.launch { FetchRelationStatisticsCoroutine(model, relationStatistics) }
    }

    private fun showUser(info: UserInfoBean?) {
        // A null info clears the nickname and the number. The avatar keeps its last image when the
        // address is null or empty.
        find<TextView>(R.id.tv_nickname).text = info?.nickname
        // For example, user_number 1024 shows as ID:1024.
        find<TextView>(R.id.tv_user_number).text = info?.user_number?.let { "ID:$it" }
        val avatar = info?.avatar
        if (!avatar.isNullOrEmpty()) Glide.with(this).load(avatar).into(find<ImageView>(R.id.iv_avatar))
    }
}
