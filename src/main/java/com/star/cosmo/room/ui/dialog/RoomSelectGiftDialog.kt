/*
 * A bottom popup for picking a gift, a count and recipients in a room, then sending. onCreate
 * binds views and builds one of two recipient modes: a fixed single recipient when singleSeat is
 * given, or a selectable seat list otherwise. It then loads the balance and sets up the gift pager
 * with tabs. Plain gifts are sent through requestSendGift, and box gifts go to boxCallback or out
 * as a GiftSendEvent. The all-send button instead confirms one recipient and sends with a loading
 * dialog. After either send, success refreshes the gift lists and page 3, and the balance is
 * fetched again whatever the result.
 */
package com.star.cosmo.room.ui.dialog

import android.app.Activity
import android.text.Html
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.symx.yuelv.R
import coil.load
import coil.transform.RoundedCornersTransformation
import com.flyco.tablayout.SlidingTabLayout2
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.view.NumSelectAttachPopup
import app.room.ui2.GiftFragmentAdapter
import app.room.ui2.GiftSeatAdapter
import app.room.gift.AppEventBus
import app.room.gift.RoomManager
import kotlinx.coroutines.launch
import app.ui.dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import me.AppContext
import androidx.core.view.isVisible
import com.star.cosmo.common.ktx.toast
import app.room.gift.GiftSendEvent
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import app.room.ui2.RoomSelectGiftFragment
import app.room.dialog.GiftCountInputCallback
import app.room.dialog.GiftPageListener
import app.room.dialog.PageChangeListener
import app.room.dialog.RoomCommonRepository
import app.room.dialog.requestSendGift
import app.room.dialog.requestSendGiftWithLoading
import java.util.Collections

class RoomSelectGiftDialog(
    context: FragmentActivity, val seatList: List<SeatBean>? = null,
    val roomInfoBean: RoomInfoBean, val selfId: Int? = null,
    val singleSeat: SeatBean? = null, val wish: Wish? = null
) : BottomPopupView(context) {

    /**
     * Always a FragmentActivity, since the constructor takes one, so the later casts back to
     * FragmentActivity hold.
     */
    val activity: Activity = context

    private var tvName: TextView? = null
    private var tvBalance: TextView? = null
    private var ivBoxInfo: ImageView? = null
    private var tvAllSend: TextView? = null
    /**
     * Initialised only in multi-seat mode, when singleSeat is null; every reader of selectedSeats
     * checks singleSeat == null first so it is never read uninitialised.
     */
    private lateinit var selectSeat: ArrayList<GiftSeatBean>
    private var balanceRepository: RoomCommonRepository? = null
    private var userAdapter: GiftSeatAdapter? = null
    /**
     * Select-all toggle; each tap flips it and applies the new value to every seat, regardless of
     * seats picked one by one.
     */
    private var allSelected = false
    @JvmField
    var selectCount = 1
    /**
     * Receives box id, count, recipients and box for box gifts; when null, a GiftSendEvent is
     * posted on the default EventBus instead.
     */
    var boxCallback: ((index: Int, num: Int, seats: List<GiftSeatBean>, box: GiftListBean.Box) -> Unit)? =
        null


    /**
     * Internal so RefreshGiftPageAction can reach the pager's adapter.
     */
    internal var viewPager: ViewPager2? = null
    private var userListView: RecyclerView? = null
    private var tabLayout: SlidingTabLayout2? = null
    private var llAllSeat: LinearLayout? = null
    private var tvSelectAll: TextView? = null
    @JvmField
    var inputNumText: TextView? = null
    private var tvSend: TextView? = null
    private var flBtn: FrameLayout? = null
    private var llPerson: LinearLayout? = null
    private var ivHead: ImageView? = null
    /**
     * Null means no gift chosen, and sendGift then only shows a prompt.
     */
    internal var selectedGift: GiftListBean.GiftListBeanItem? = null

    /**
     * Builds a fresh list on each read of only the seats whose isSelected flag is set.
     */
    private val selectedSeats: List<GiftSeatBean>
        get() {
            val seats = mutableListOf<GiftSeatBean>()
            selectSeat.forEach {
                if (it.isSelected) {
                    seats.add(it)
                }
            }
            return seats
        }
    /**
     * In single-seat mode this is a one-element list built from singleSeat, with the seat index
     * looked up by user id (a null userId throws); otherwise it is the selected seats.
     */
    private val selectedSeatList: List<GiftSeatBean>
        get() {
            singleSeat?.let { si ->
                val seats = mutableListOf<GiftSeatBean>()
                val seat = GiftSeatBean()
                seat.index = RoomManager.instanceHolder.getInstance().findSeatIndex(si.userId!!)
                seat.userId = si.userId
                seat.userName = si.userName
                seat.userAvatar = si.userAvatar
                seats.add(seat)
                return seats
            }
            return selectedSeats
        }

    override fun onCreate() {
        super.onCreate()
        balanceRepository = RoomCommonRepository(activity)
        viewPager = findViewById(R.id.viewPager)
        ivBoxInfo = findViewById(R.id.iv_box_info)
        tabLayout = findViewById(R.id.tabLayout)
        userListView = findViewById(R.id.rv_list_user)
        llAllSeat = findViewById(R.id.ll_all_seat)
        tvSelectAll = findViewById(R.id.tv_select_all)
        inputNumText = findViewById(R.id.et_input_num)
        tvSend = findViewById(R.id.tv_send)
        flBtn = findViewById(R.id.fl_btn)
        llPerson = findViewById(R.id.ll_person)
        ivHead = findViewById(R.id.iv_head)
        tvName = findViewById(R.id.tv_name)
        tvBalance = findViewById(R.id.tv_balance)
        tvAllSend = findViewById(R.id.tv_all_send)
        tvAllSend?.setOnClickListener {
            confirmSend()
        }
        tvBalance?.setOnClickListener {
            dismiss()
        }
        // Single-seat mode shows the recipient's rounded avatar and name with the count;
        // multi-seat mode shows the selectable seat list instead.
        singleSeat?.let { ss ->
            llPerson?.isVisible = true
            llAllSeat?.isVisible = false
            ivHead?.load(ss.userAvatar) {
                val radius = SizeUtils.dp2px(15f).toFloat()
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            tvName?.text = "${ss.userName} x 1"
        } ?: let {
            llPerson?.isVisible = false
            llAllSeat?.isVisible = true
            selectSeat = ArrayList()
            seatList?.forEach {
                // Seats without a user and the sender's own seat cannot receive gifts
                if (!it.userId.isNullOrEmpty() && it.userId != selfId.toString()) {
                    // Copies the seat's identity into a GiftSeatBean that starts unselected.
                    val seat = GiftSeatBean()
                    seat.index = it.index
                    seat.userId = it.userId
                    seat.userName = it.userName
                    seat.userAvatar = it.userAvatar
                    seat.isSelected = false
                    this.selectSeat.add(seat)
                }
            }
            // The first argument is true only when the room's model_type is 2.
            userAdapter =
                GiftSeatAdapter(
                    roomInfoBean.model_type == 2,
                    this.selectSeat
                )
            userListView?.adapter = userAdapter
            tvSelectAll?.setOnClickListener {
                updateSelectAll()
            }
        }
        inputNumText?.setOnClickListener { v ->
            lateinit var selectView: NumSelectAttachPopup
            selectView = NumSelectAttachPopup(v.context, true) { s ->
                selectView.dismiss()
                // An empty choice opens a free-entry dialog with the keyboard raised; any other
                // value becomes the count directly.
                if (s.isEmpty()) {
                    GiftNumInputDialog(v.context).apply {
                        setOnClick(GiftCountInputCallback(this@RoomSelectGiftDialog))
                        popupInfo = PopupInfo().apply {
                            autoOpenSoftInput = true
                        }
                    }.show()
                } else {
                    // The name label is shown only in single-seat mode, so only then is it updated
                    // with the count.
                    if (singleSeat != null) {
                        setSelectCount(s)
                    }
                    selectCount = s.toInt()
                    inputNumText?.text = s
                }
            }
            selectView.showAtView(v)
        }
        tvSend?.setOnClickListener {
            sendGift()
        }
        ivBoxInfo?.setOnClickListener {
        }
        balance()
        val fragmentActivity = activity as FragmentActivity
        val pagerAdapter =
            GiftFragmentAdapter(
                fragmentActivity,
                wish,
                GiftPageListener(this)
            )
        viewPager!!.adapter = pagerAdapter

        // Tab titles come from a string array resource and are copied into a list handed to the
        // tab layout with the pager.
        val tTabs = fragmentActivity.resources?.getStringArray(R.array.room_gift_tab)
        val tabs = tabLayout!!
        val tempTitle = ArrayList<String>()
        Collections.addAll(tempTitle, *tTabs!!)
        tabs.setViewPager(viewPager!!, tempTitle)
        // Keeps one page on each side of the current one alive in ViewPager2.
        viewPager!!.offscreenPageLimit = 1

        viewPager!!.registerOnPageChangeCallback(PageChangeListener(this))
    }

    fun setSelectCount(count: String) {
        tvName?.text = "${singleSeat?.userName} x $count"
    }

    private fun updateSelectAll() {
        // Affects the whole list and then redraws it, since every item may change.
        allSelected = !allSelected
        selectSeat.forEach {
            it.isSelected = allSelected
        }
        userAdapter?.notifyDataSetChanged()
    }

    private fun sendGift() {
        when {
            (selectedGift == null) -> return "请选择礼物".toast()
            (singleSeat == null && selectedSeats.isEmpty()) -> return "请选择收礼人".toast()
            else -> {
                // Recipients are captured before the coroutine starts, so later selection changes
                // do not affect this send.
                val seatList = selectedSeatList
                selectedGift?.let { gift: GiftListBean.GiftListBeanItem ->
                    gift.box ?: let {
                        val roomInfo = roomInfoBean
                        val callback = PaymentResultCallback(this@RoomSelectGiftDialog)
                        lifecycleScope.launch {
                            gift.requestSendGift(
                                this@RoomSelectGiftDialog,
                                roomInfo, seatList, callback
                            )
                        }
                        return
                    }

                    // Boxes go to the box callback, or out as an event when none is set
                    if (selectCount <= 99) {
                        gift.box?.let {
                            boxCallback
                                ?.let { callback ->
                                    callback(
                                        it.id,
                                        selectCount,
                                        seatList,
                                        it,
                                    )
                                } ?: let { _ ->
                                EventBus.getDefault().post(
                                    GiftSendEvent(it.id, selectCount, seatList, it)
                                )
                            }
                        }
                    } else {
                        "${gift.box?.name} 单次最多只能选择99个".toast()
                    }
                }
            }
        }
    }

    /**
     * Fetches the balance in the popup's lifecycle scope and shows diamond minus freeze_diamond,
     * with missing values counted as 0; for example 500 and 120 show 380. A null or non-200
     * response toasts its message.
     */
    fun balance() {
        lifecycleScope.launch {
            val response = balanceRepository?.getUserBalance()
            if (response != null && response.code == 200) {
                val diamond = response.data?.diamond ?: 0L
                val balance = diamond - (response.data?.freeze_diamond ?: 0L)
                val text =
                    activity.resources.getString(R.string.room_charge_diamond_with_color, balance.toString())
                // The resource text is parsed as HTML before display.
                tvBalance?.text = Html.fromHtml(text)
            } else {
                (response?.msg).toast()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.room_dialog_select_gift

    override fun getInternalFragmentNames(): MutableList<String> = arrayListOf(
        RoomSelectGiftFragment::class.java.simpleName
    )

    /**
     * Caps the popup at 85% of screen height, e.g. 1700 px on a 2000 px screen.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.85f).toInt()
    override fun onShow() {
        super.onShow()
        // Refreshes gift lists with no follow-up action.
        AppEventBus.instance.refreshGifts(NoOpAction)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears the select flag on every gift in every list held by AppEventBus.
        AppEventBus.instance.giftLists.forEach { li ->
            li.forEach { gi ->
                gi.select = false
            }
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {
        }

    }

    private fun confirmSend() {
        // In multi-seat mode exactly one seat must be selected; single-seat mode always yields one
        // recipient.
        if (singleSeat == null && selectedSeats.isEmpty() ||
            singleSeat == null && selectedSeats.size > 1
        ) {
            "请选择一位用户赠送礼物".toast()
            return
        }
        val seatList = selectedSeatList
        // Safe to index because the check above guarantees one element.
        val seat = seatList[0]
        val name = seat.userName
        val avatar = seat.userAvatar
        // The confirmation shows the recipient's name and avatar, with the confirm and cancel
        // texts on the left and right buttons.
        val dialog = ConfirmDialog().apply {
            userName = name
            userAvatar = avatar
            leftText = AppContext.context.getString(R.string.common_comfirm)
            rightText = AppContext.context.getString(R.string.common_cancel)
            callback = GiftConfirmCallback(this@RoomSelectGiftDialog, seatList)
        }
        dialog.show((activity as FragmentActivity).supportFragmentManager, "dialog")
    }

    /**
     * Holds the recipients captured when the confirmation opened, so the send uses them even if
     * the selection changes meanwhile.
     */
    class GiftConfirmCallback(
        private val dialog: RoomSelectGiftDialog,
        private val seatList: List<GiftSeatBean>
    ) : ConfirmDialog.Callback {
        /**
         * Shows a loading dialog first and passes it with the gift, room and recipients to
         * requestSendGiftWithLoading in the popup's lifecycle scope.
         */
        override fun positiveClick() {
            val gift = dialog.selectedGift
            val roomInfo = dialog.roomInfoBean
            val callback = BalanceRefreshCallback(dialog)
            val loadingDialog = LoadingFragmentDialog(dialog.activity as FragmentActivity).apply {
                setMsg("请稍候...")
                show()
            }
            dialog.lifecycleScope.launch {
                gift.requestSendGiftWithLoading(
                    dialog, roomInfo, seatList,
                    loadingDialog, callback
                )
            }
        }

        /**
         * Cancelling does nothing.
         */
        override fun negativeClick() = Unit

        /**
         * Same result handling as PaymentResultCallback, used for the confirmed send.
         */
        private class BalanceRefreshCallback(private val dialog: RoomSelectGiftDialog) : (Boolean) -> Unit {
            override fun invoke(success: Boolean) {
                if (success) {
                    AppEventBus.instance.refreshGifts(RefreshGiftPageAction(dialog))
                }
                dialog.balance()
            }
        }
    }

    /**
     * Result handler for plain gift sends: success refreshes the gift lists and then page 3, and
     * the balance is reloaded in both cases.
     */
    class PaymentResultCallback(private val dialog: RoomSelectGiftDialog) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            if (success) {
                AppEventBus.instance.refreshGifts(RefreshGiftPageAction(dialog))
            }
            dialog.balance()
        }
    }
}
