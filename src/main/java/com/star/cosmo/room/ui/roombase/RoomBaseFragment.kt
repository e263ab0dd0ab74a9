package com.star.cosmo.room.ui.roombase

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.annotation.BindEventBus
import app.binding2.RoomGameBinding
import app.config.ConfigHolder
import app.floating.LogoutResultHandler
import app.ktx.launch
import app.listener.OnClickDispatcher
import app.room.dialog.GameBoxObtainDialog
import app.room.dialog.RoomClickListener
import app.room.dialog.RoomCommonRepository
import app.room.dialog.RoomConfigDialog
import app.room.dialog.RoomHostDialog
import app.room.dialog.RoomSelfDialog
import app.room.dialog.VoiceRoomPersonalDialog
import app.room.gift.AnimationManager
import app.room.gift.RoomListener
import app.room.gift.RoomManager
import app.room.seat.NormalSeatFragment
import app.room.ui.JoinRoomCheckLambda
import app.room.ui.showRoomBanners
import app.room.ui.SeatMoveCallback
import app.room.ui.SeatRequestTask
import cn.symx.yuelv.R
import coil.Coil
import coil.request.ImageRequest
import com.star.cosmo.common.event.StartRoomEvent
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.signalling.DataSignal
import com.star.cosmo.room.ui.dialog.InputMessageDialog
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtc.TRTCCloudDef
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import room.ui.message.RoomMessageFragment
import seat.SeatUserInfo
import me.AppContext
import message.interaction.async.ViewClickListener
import toast.ToastUtil

/**
 * The room screen: enters the room (RoomManager), shows the owner's seat, the seats (seat page),
 * the official notices (RoomMessageFragment) and the own microphone, and takes the taps on them.
 * The seat menus are opened through onSelfSeatClick and showSeatUserDialog.
 */
@BindEventBus
open class RoomBaseFragment : RoomFragment(), RoomListener, SeatUserInfo {
    private var seatFragment: NormalSeatFragment? = null
    /** The queues of the top and middle notice animations (TopAnimationReference, MiddleAnimationReference). */
    @JvmField val topAnimationManager = AnimationManager()
    @JvmField val middleAnimationManager = AnimationManager()
    private val roomBinding: RoomGameBinding get() = mBinding as RoomGameBinding

    override fun createBinding(): ViewBinding = RoomGameBinding.inflate(layoutInflater, null, false)

    override fun bindViews(binding: ViewBinding) {
        initViews()
        initClickListeners()
    }

    open fun initViews() {
        val seats = NormalSeatFragment()
        childFragmentManager.beginTransaction().replace(R.id.seatContainer, seats).commitNow()
        seats.onSeatUserChanged(this)
        seatFragment = seats
        childFragmentManager.beginTransaction().replace(R.id.messageContainer, RoomMessageFragment()).commitNow()
        showMicState(RoomManager.instanceHolder.getInstance().micState)
        showGiftEffect()
        showRoomBanners(roomBinding.root.findViewById(R.id.gameView))
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is DialogFragment && isAdded) refreshRoomInfo()
            }
        }, false)
    }

    open fun initClickListeners() {
        roomBinding.roomOwnerView.setOnClickListener(RoomClickListener(this, 2))
        roomBinding.tvMic.setOnClickListener { RoomManager.instanceHolder.getInstance().toggleMicrophone() }
        roomBinding.tvLeaveSeat.setOnClickListener { leaveSeat() }
        roomBinding.tvExit.setOnClickListener { exitRoom() }
        roomBinding.tvSetting.setOnClickListener { showRoomConfig() }
        roomBinding.tvGift.setOnClickListener { showGiftDialog(null) }
        roomBinding.tvGiftEffect.setOnClickListener {
            RoomManager.toggleGiftEffect()
            showGiftEffect()
        }
        roomBinding.ivOrder.setOnClickListener(ViewClickListener(this, 3))
        roomBinding.ivRank.setOnClickListener(OnClickDispatcher(this, 4))
        roomBinding.root.findViewById<android.view.View>(R.id.tvInput).setOnClickListener {
            InputMessageDialog(getRoomId()).show(childFragmentManager, null)
        }
    }

    override fun observeViewModel() {
        val viewModel = getViewModel()
        viewModel.seatList.observe(viewLifecycleOwner) { seatFragment?.onSeatListChange(it) }
        viewModel.ownerSeat.observe(viewLifecycleOwner) {
            roomBinding.roomOwnerView.setSeat(it)
            getRoomViewModel().seatLiveData.value = it
        }
        viewModel.micState.observe(viewLifecycleOwner) { showMicState(it) }
        viewModel.roomInfo.observe(viewLifecycleOwner) {
            roomBinding.tvRoomName.text = it.room_name
            roomBinding.roomOwnerView.setFromRoomOwner(RoomManager.instanceHolder.getInstance().isSelfRoomOwner)
            val manager = RoomManager.instanceHolder.getInstance()
            roomBinding.tvSetting.visibility = if (manager.isSelfRoomOwner || manager.isInitialized) android.view.View.VISIBLE else android.view.View.GONE
            showGiftEffect()
            // The background chosen in the settings sheet, behind the room.
            Coil.imageLoader(requireContext()).enqueue(ImageRequest.Builder(requireContext()).data(it.room_bg)
                .target { bg -> roomBinding.root.background = bg }.build())
        }
    }

    override fun loadData() {
        val manager = RoomManager.instanceHolder.getInstance()
        manager.listener = this
        val enter = { manager.enterRoom(getRoomId()) { code, msg, micState ->
            if (code == 0 || code == -999) {
                getRoomViewModel().setCurrentRoomId(getRoomId())
                getViewModel().roomInfo.value = manager.roomInfo
                getViewModel().micState.value = micState
            } else {
                // A room not entered is forgotten, so the next entry is a fresh one.
                manager.resetRoomState()
                ToastUtil.show(msg)
                activity?.finish()
            }
        } }
        // Opened by its route with another room than the current one (the Mine tab's own room):
        // the server's entry and the voice-room login first, as the room lists do.
        if (getRoomId() == manager.micState.roomId) enter() else ConfigHolder.getInstance().enterRoom(requireActivity(), getRoomId()) { enter() }
    }

    /** The room's details again from the server (after a menu or the settings sheet closed), shown on the screen. */
    fun refreshRoomInfo() = getViewModel().launch {
        val info = executeRequest { RoomCommonRepository(AppContext.context).getRoomInfo(getRoomId()) }?.data ?: return@launch
        RoomManager.instanceHolder.getInstance().applyRoomInfo(info)
        getViewModel().roomInfo.value = info
    }

    /** The seat page's taps: one's own seat, another user's, or a free seat to take or move to. */
    override fun onSeatClicked(seatInfo: SeatBean, player: Int?, status: Int) {
        val userId = seatInfo.userId
        if (!userId.isNullOrEmpty()) {
            if (userId == RoomManager.getSelfUserId().toString()) onSelfSeatClick(seatInfo.index) else showSeatUserDialog(seatInfo)
        } else {
            takeSeat(seatInfo.index)
        }
    }

    private fun takeSeat(index: Int) {
        val manager = RoomManager.instanceHolder.getInstance()
        if (manager.isSelfOnSeat) {
            if (getViewModel().isSeatApplyRequired && !manager.isSelfRoomOwner) {
                getViewModel().launch { SeatRequestTask(getViewModel(), getRoomId(), index, null).run() }
            } else {
                getSeatController().moveSeat(index, SeatMoveCallback(this, index))
            }
        } else {
            applyForSeat(index)
        }
    }

    /** Takes the free seat, or applies for it where seats are given by the owner's approval. */
    fun applyForSeat(index: Int) {
        if (getViewModel().isSeatApplyRequired && !RoomManager.instanceHolder.getInstance().isSelfRoomOwner) {
            getViewModel().launch { SeatRequestTask(getViewModel(), getRoomId(), index, null).run() }
        } else {
            getSeatController().enterSeat(index, SeatMoveCallback(this, index))
        }
    }

    fun leaveSeat() {
        getSeatController().leaveSeat(SeatMoveCallback(this, -1))
    }

    fun getSeatController(): TRTCVoiceRoom = getApi()

    /** Opens the own-seat menu (the room dialogs' RoomSelfDialog) for the seat. */
    open fun onSelfSeatClick(index: Int) {
        Log.d(TAG, "onSelfSeatClick $index")
        val manager = RoomManager.instanceHolder.getInstance()
        val info = manager.roomInfo ?: return
        // The menu's seat is the index in the seats after the owner's; owners and admins get the count-down rows.
        RoomSelfDialog(info, manager.micState.micToggle, index - 1, manager.isSelfRoomOwner || manager.isInitialized) {
            if (it == "open_mic") manager.toggleMicrophone()
        }.show(childFragmentManager, null)
    }

    /** Opens the menu of another user's seat (the room dialogs' seat manager). */
    open fun showSeatUserDialog(seat: SeatBean) {
        Log.d(TAG, "showSeatUserDialog ${seat.index} ${seat.userId}")
        val manager = RoomManager.instanceHolder.getInstance()
        val info = manager.roomInfo ?: return
        // The seat manager is the owner's and the admins' (isInitialized); the others get the user's card.
        if (!manager.isSelfRoomOwner && !manager.isInitialized) return VoiceRoomPersonalDialog(seat).show(childFragmentManager, null)
        RoomHostDialog(info, seat.index, seat.userId!!.toInt(), info.admins.orEmpty().contains(seat.userId!!.toInt()), seat.seatMute).show(childFragmentManager, null)
    }

    /** Opens the room settings sheet (the room dialogs' RoomConfigDialog), the owner's and the admins'. */
    fun showRoomConfig() {
        val manager = RoomManager.instanceHolder.getInstance()
        val info = manager.roomInfo ?: return
        if (!manager.isSelfRoomOwner && !manager.isInitialized) return
        val sheet = RoomConfigDialog(info)
        // Minimise (tv_room_min): the screen closes, the user stays in the room; the floating window leads back.
        sheet.onMicCountSelected = { activity?.finish() }
        // onStringPicked (dissolve confirmed) and onModeChanged (mic mode) stay unset: no request of this code does them.
        sheet.show(childFragmentManager, null)
    }

    /** Opens the gift panel for the users on the seats (or the one seat's user). */
    fun showGiftDialog(singleSeat: SeatBean?) {
        val manager = RoomManager.instanceHolder.getInstance()
        val info = manager.roomInfo ?: return
        RoomSelectGiftDialog(requireActivity(), listOf(manager.anchorSeat) + manager.seats, info,
            RoomManager.getSelfUserId(), singleSeat).apply { boxCallback = this@RoomBaseFragment::openGiftBox }.show()
    }

    /** A box of the gift panel sent to the chosen seats (its boxCallback): opened for their users, what came out shown. */
    fun openGiftBox(boxId: Int, count: Int, seats: List<GiftSeatBean>, box: GiftListBean.Box) {
        val repository = RoomCommonRepository(requireContext())
        lifecycleScope.launch {
            val result = executeRequest { repository.openBox(boxId, count, getRoomId(), seats.map { it.userId }) }
            val redemption = result?.data
            if (result?.code == 200 && redemption != null) GameBoxObtainDialog(redemption).show(childFragmentManager, null) else ToastUtil.show(result?.msg)
        }
    }

    /** Leaves the room on the server and in the voice room, and closes the screen. */
    fun exitRoom() {
        ConfigHolder.getInstance().exitRoom({
            LogoutResultHandler.INSTANCE.invoke(it)
            activity?.finish()
        }, false)
    }

    /** Another room is picked while in this one. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRoomEvent(event: StartRoomEvent) {
        JoinRoomCheckLambda(this, getRoomId()).invoke(event.roomId)
    }

    private fun showMicState(state: RoomManager.MicState) {
        val onSeat = state.seatState == 1
        roomBinding.tvMic.visibility = if (onSeat) android.view.View.VISIBLE else android.view.View.GONE
        roomBinding.tvLeaveSeat.visibility = roomBinding.tvMic.visibility
        roomBinding.tvMic.setText(if (state.micToggle == 2) R.string.room_mic_close else R.string.room_mic_open)
    }

    private fun showGiftEffect() {
        roomBinding.tvGiftEffect.setText(
            if (RoomManager.isGiftEffectEnabled()) R.string.room_gift_effect_on else R.string.room_gift_effect_off
        )
    }

    override fun onDestroyView() {
        val manager = RoomManager.instanceHolder.getInstance()
        if (manager.listener === this) manager.listener = null
        super.onDestroyView()
    }

    // RoomManager's reports.
    override fun onSeatListChanged(seats: List<SeatBean>) = getViewModel().seatList.postValue(ArrayList(seats))

    override fun onAnchorChanged(anchorSeat: SeatBean) = getViewModel().ownerSeat.postValue(anchorSeat)

    override fun onMicStateChanged(micState: RoomManager.MicState) = getViewModel().micState.postValue(micState)

    override fun onSeatsRefreshed() {}

    override fun getSeatInfoList(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>) {}

    override fun onSeatMute(index: Int, isMute: Boolean) {}

    override fun onVolumeUpdated(volumes: List<TRTCCloudDef.TRTCVolumeInfo>) {}

    override fun onWarning(code: Int, message: String) {}

    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo) {}

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo) {}

    override fun onDebugLog(message: String) {}

    override fun onError(code: Int, message: String) {
        ToastUtil.show(message)
        activity?.finish()
    }

    override fun onInvitationCancelled(id: String, inviter: String) {}

    override fun onInviteeAccepted(id: String, invitee: String) {}

    override fun onInviteeRejected(id: String, invitee: String) {}

    override fun onReceiveNewInvitation(id: String, inviter: String, cmd: String, content: String) {}

    override fun onRoomDestroy(roomId: String) {
        activity?.finish()
    }

    override fun onSeatClose(index: Int, isClose: Boolean) {}

    override fun onCustomMsg(businessType: Int, type: Int, dataSignal: DataSignal, userInfo: TRTCVoiceRoomDef.UserInfo) {}

    override fun onRecvRoomTextMsg(message: String, userInfo: TRTCVoiceRoomDef.UserInfo) {}

    companion object {
        const val TAG = "RoomBaseFragment"
        const val ANIMATION_DURATION = 3000
    }
}
