package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.SeatManageMenuBindingBase
import app.ui.dialog.ActionClickListener
import app.ui.dialog.CounterClickListener
import app.ui.dialog.DismissClickListener
import app.ui.dialog.NavigationClickListener
import app.ui.dialog.OptionClickListener
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import router.ARouterNavigator

/**
 * The seat manager: the menu an owner or admin opens on another user's seat. [userId] sits on
 * [seatIndex]; [isAdmin] (a manager of the room) and [micEnabled] (the seat's mic is banned, so the
 * menu offers opening it) are that user's state when the menu opens.
 */
class RoomHostDialog(
    val roomInfo: RoomInfoBean,
    @JvmField val seatIndex: Int,
    val userId: Int,
    val isAdmin: Boolean,
    val micEnabled: Boolean,
) : BottomSheetDialogFragment() {
    lateinit var binding: SeatManageMenuBindingBase
    var repository: RoomCommonRepository? = null

    /** The helpers' other names for the request client, the target user and the seat. */
    val presenter: RoomCommonRepository? get() = repository
    val toUserId: Int get() = userId
    val index: Int get() = userId
    val selectedIndex: Int get() = seatIndex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_onseat_manager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBanMic.text = if (micEnabled) "开麦" else "禁麦"
        binding.tvSetManager.text = if (isAdmin) "取消管理" else "设为管理"
        binding.tvLeaveSeat.setOnClickListener(ActionClickListener(this, 2))
        binding.tvBanMic.setOnClickListener(CounterClickListener(this, 4))
        binding.tvSetManager.setOnClickListener(NavigationClickListener(this, 3))
        binding.tvKickout.setOnClickListener(OptionClickListener(this, 2))
        binding.tvRecount.setOnClickListener { lifecycleScope.launch { CleanScoreAction(this@RoomHostDialog, null, true).run() } }
        binding.tvCountDown.setOnClickListener {
            RoomChooseTimeDialog(roomInfo, seatIndex).show(parentFragmentManager, null)
            dismiss()
        }
        binding.tvCheckInfo.setOnClickListener {
            ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation()
            dismiss()
        }
        binding.tvCancel.setOnClickListener(DismissClickListener(this, 2))
    }

    /** The seat kick's result: closes the menu when the user left the seat (code 0). */
    class Callback(private val dialog: RoomHostDialog) : (Int) -> Unit {
        override fun invoke(code: Int) {
            if (code == 0 && dialog.isAdded) dialog.dismiss()
        }
    }
}

/** The seat manager under the name its helpers use. */
typealias SeatManagerDialog = RoomHostDialog
