/*
 * A bottom sheet that offers lengths of time for removing the user toUserId from the room. Each
 * option button calls kickout with a length in minutes, and the permanent option passes -1.
 * kickout runs in the fragment's lifecycle coroutine scope. It finds the user's seat, posts the
 * request, and dismisses the sheet. On code 200 it tells the listener, kicks that seat through
 * TRTCVoiceRoom and shows a toast; on any other result it shows the server's message. The request
 * client only exists after onCreate, so the buttons depend on that call having run.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding2.KickoutTimeDialogBinding
import app.room.gift.RoomManager
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.RoomInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.launch
import me.AppContext
import org.json.JSONObject
import toast.ToastUtil

class KickoutTimeDialog(
    private val mRoomInfoBean: RoomInfoBean,
    private val toUserId: Int,
    private val reason: String,
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Passed to setStyle as the style; 0 is DialogFragment.STYLE_NORMAL.
         */
        private const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: KickoutTimeDialogBinding
    /**
     * If this is still null, run is skipped, result is null, and the failure branch shows a null
     * message.
     */
    private var requestClient: RoomCommonRepository? = null

    /**
     * Set by the caller and called only after a successful removal.
     */
    var listener: KickoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_VALUE, R.style.room_emoji_AppBottomSheet)
        requestClient = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KickoutTimeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvOnTensTimes.setOnClickListener { kickout(10) }
            tvOnThirtyTimes.setOnClickListener { kickout(30) }
            tvOnSixtyTimes.setOnClickListener { kickout(60) }
            // 10 * 24 * 60 gives 14400 minutes, which is ten days; the 30-day option gives 43200
            // minutes.
            tvOnTenDays.setOnClickListener { kickout(10 * 24 * 60) }
            tv30DaysOfServices.setOnClickListener { kickout(30 * 24 * 60) }
            // The permanent option sends -1 as the minute value.
            tvPermanentTime.setOnClickListener { kickout(-1) }
            tvCancel.setOnClickListener { dismiss() }
            tvComplete.setOnClickListener { }
        }
    }

    private fun kickout(minute: Int) {
        val roomId = mRoomInfoBean.room_id
        lifecycleScope.launch {
            // Read before the request so that the same position can be passed to kickSeat once the
            // server confirms.
            val position = RoomManager.instanceHolder.getInstance().findSeatPosition(toUserId)
            val result = requestClient?.run {
                val params = JSONObject()
                params.put("room_id", roomId)
                params.put("to_user_id", toUserId)
                params.put("minute", minute)
                params.put("remark", reason)
                executeRequest { KickoutRequest(this@run, params).invoke() }
            }
            // The sheet is dismissed whatever the result, before any toast is shown.
            dismiss()
            if (result?.code == 200) {
                listener?.onKicked(toUserId)
                TRTCVoiceRoom.sharedInstance(AppContext.context)
                    .kickSeat(true, position, KickoutCallback())
                ToastUtil.show("踢出成功")
            } else {
                ToastUtil.show(result?.msg)
            }
        }
    }

    interface KickoutListener {
        fun onKicked(userId: Int)
    }
}
