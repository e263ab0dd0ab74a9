/*
 * Profile card for the user on a seat. onCreateView builds the repository and binding, wires the
 * buttons, then asks the server whether the signed-in user follows that user. The follow button's
 * selected state is that answer, and a click acts on it. A successful follow reads the state
 * again.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.UserProfileBinding
import app.relation.PersonalHomeClickListener
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import kotlinx.coroutines.launch
import org.json.JSONObject
import router.ARouterNavigator
import toast.ToastUtil

/** The card of the user on [seat] (room_dialog_personal_info): follow (RoomFollowCoroutine) or unfollow (UnfollowAction),
 * a gift to the user, the one-to-one chat and the home page. */
class VoiceRoomPersonalDialog(val seat: SeatBean) : BottomSheetDialogFragment() {
    var presenter: RoomCommonRepository? = null
    /**
     * Parsed on each read; the seat must hold a user with a numeric id, or this throws.
     */
    val userNum: Int get() = seat.userId!!.toInt()
    lateinit var binding: UserProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created before any click or updateFollowState runs, since both use it and
        // updateFollowState uses !!.
        presenter = RoomCommonRepository(requireContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_personal_info, container, false)
        binding.nameText.text = seat.userName
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.followButton.setOnClickListener {
            // Selected means the last server answer said followed, so a click unfollows.
            lifecycleScope.launch { if (binding.followButton.isSelected) UnfollowAction(this@VoiceRoomPersonalDialog).run() else follow() }
        }
        binding.sendGiftButton.setOnClickListener {
            (parentFragment as? RoomBaseFragment)?.showGiftDialog(seat)
            dismiss()
        }
        binding.chatButton.setOnClickListener {
            ARouterNavigator.build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", seat.userId).navigation()
        }
        binding.goPersonalButton.setOnClickListener(PersonalHomeClickListener(userNum))
        updateFollowState(userNum)
        return binding.root
    }

    private suspend fun follow() {
        val response = executeRequest { presenter?.follow(JSONObject().put("attention_id", userNum)) }
        // The state is read again only after success; a failure toasts the server message.
        ToastUtil.show(if (response?.code == 200) "关注成功" else response?.msg)
        if (response?.code == 200) updateFollowState(userNum)
    }

    /** Shows whether the signed-in user follows the user [userId], as the server answers. */
    fun updateFollowState(userId: Int) {
        lifecycleScope.launch {
            // The data must be a map whose is_follow is the boolean true; any other answer, or
            // none, shows the button as not followed.
            val info = executeRequest { OtherUserInfoRequest(presenter!!, JSONObject().put("user_id", userId))() }?.data as? Map<*, *>
            binding.followButton.isSelected = info?.get("is_follow") == true
            binding.followButton.setText(if (binding.followButton.isSelected) R.string.relation_unfollow else R.string.relation_follow)
        }
    }
}
