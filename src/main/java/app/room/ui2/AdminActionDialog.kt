/*
 * Shows a confirm dialog for one room member, built only from the fragment arguments; its single
 * positive button either sets or cancels manager status depending on isAdmin, and the choice is
 * handed to the listener rather than carried out here.
 */
package app.room.ui2

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Asks whether to make a room member a manager, or to cancel a manager; the listener does it. */
class AdminActionDialog : DialogFragment() {
    interface Listener {
        fun onCancelAdmin(userId: Int)
        fun onSetAdmin(userId: Int)
    }

    /**
     * Not kept in the arguments, so after the dialog is recreated it is null and a tap then does
     * nothing.
     */
    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val userId = args.getInt("userId")
        val isAdmin = args.getBoolean("isAdmin")
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString("nickname"))
            .setPositiveButton(if (isAdmin) "取消管理员" else "设为管理员") { _, _ ->
                if (isAdmin) listener?.onCancelAdmin(userId) else listener?.onSetAdmin(userId)
            }
            .setNegativeButton("取消", null)
            .create()
    }

    companion object {
        fun newInstance(userId: Int, nickname: String?, isAdmin: Boolean) = AdminActionDialog().apply {
            arguments = bundleOf("userId" to userId, "nickname" to nickname, "isAdmin" to isAdmin)
        }
    }
}
