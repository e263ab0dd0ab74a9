/*
 * Bottom sheet for the room's mic score counting. Its switch mirrors RoomManager's seatScoreOff
 * flag, and each tap launches switchScoreCoroutine with the new state. The clear entry goes to
 * ActionClickListener kind 1. The repository is built in onCreate.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.mine.ActionClickListener
import app.room.gift.RoomManager
import app.ui.dialog.ConfirmDialog
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch

/** Mic counting of the room's seats: switch it on or off, or clear every seat's count. */
class CountMicDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    @JvmField
    var confirmDialog: ConfirmDialog? = null
    var repository: RoomCommonRepository? = null
    /**
     * Created on first use, so the loading view exists only once something asks for it.
     */
    val loadingDialog: LoadingWeakReference by lazy { loadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_count_mic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switch = view.findViewById<CompoundButton>(R.id.sw_seat_score)
        // Checked means counting is on, which is the inverse of seatScoreOff.
        switch.isChecked = !RoomManager.instanceHolder.getInstance().seatScoreOff
        // The switch has already toggled when the click arrives, so isChecked is the requested
        // state; the coroutine is tied to the dialog's lifecycle.
        switch.setOnClickListener { lifecycleScope.launch { switchScoreCoroutine(switch.isChecked, this@CountMicDialog) } }
        view.findViewById<View>(R.id.tv_clear_score).setOnClickListener(ActionClickListener(this, 1))
    }
}
