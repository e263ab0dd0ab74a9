package app.room.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.DialogFragment
import com.star.cosmo.room.bean.RoomInfoBean

/** A bottom sheet the settings requests close when they are answered. */
open class SheetDialog : BottomSheetDialogFragment()

/** Asks to switch the room to party mode; confirming runs [startAction]. */
class RoomSettingDialog(val roomInfo: RoomInfoBean, private val startAction: () -> Unit) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.roomconfig_party_confirm)
            .setPositiveButton(R.string.roomconfig_confirm) { _, _ -> startAction() }
            .setNegativeButton(R.string.roomconfig_cancel) { _, _ -> dismiss() }
            .create()
}

/** PK settings: the loop count and the PK model, handed to [listener] on confirm. */
class RoomSettingResetDialog : SheetDialog() {
    @JvmField
    var listener: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_pk_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loopCount = view.findViewById<EditText>(R.id.et_loop_count)
        val model = view.findViewById<EditText>(R.id.et_pk_model)
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            listener?.invoke(loopCount.text.toString().toIntOrNull() ?: 0, model.text.toString().toIntOrNull() ?: 0)
        }
    }
}

/** Mic mode: free (anyone takes a seat) or apply (seats given on approval). */
class MicModeDialog(private val callback: Callback) : DialogFragment() {
    interface Callback {
        fun onFreeMode()
        fun onApplyMode()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(R.array.roomconfig_mic_modes) { _, which ->
                if (which == 0) callback.onFreeMode() else callback.onApplyMode()
            }
            .create()
}
