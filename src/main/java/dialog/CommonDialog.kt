/*
 * Builds an AlertDialog from four strings stored in the fragment's arguments and tells an
 * OnDialogClickListener which button was pressed. newInstance stores the strings and the listener,
 * but the listener is not kept in the arguments. So when the listener field is empty,
 * onCreateDialog looks it up on the parent fragment, then on the activity.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A two-button question (title, text, positive and negative button) whose answer goes to the listener. */
class CommonDialog : DialogFragment() {
    interface OnDialogClickListener {
        fun positiveClick()
        fun negativeClick()
    }

    var listener: OnDialogClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A listener set by newInstance is kept. If neither the parent fragment nor the activity
        // implements the interface, button presses do nothing.
        if (listener == null) {
            listener = parentFragment as? OnDialogClickListener ?: activity as? OnDialogClickListener
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("content"))
            .setPositiveButton(args.getString("positive")) { _, _ -> listener?.positiveClick() }
            .setNegativeButton(args.getString("negative")) { _, _ -> listener?.negativeClick() }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, content: String, positive: String, negative: String, listener: OnDialogClickListener) =
            CommonDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title); putString("content", content)
                    putString("positive", positive); putString("negative", negative)
                }
                this.listener = listener
            }
    }
}
