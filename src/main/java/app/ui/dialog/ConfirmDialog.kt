package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Asks to confirm an action for a user (name shown): left button confirms, right one cancels. */
class ConfirmDialog : DialogFragment() {
    var userName: String? = null
    var userAvatar: String? = null
    var leftText: String? = null
    var rightText: String? = null
    var callback: Callback? = null

    interface Callback {
        fun positiveClick()

        fun negativeClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(userName)
            .setPositiveButton(leftText) { _, _ -> callback?.positiveClick() }
            .setNegativeButton(rightText) { _, _ -> callback?.negativeClick() }
            .create()
}
