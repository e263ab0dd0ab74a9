/*
 * Builds a confirm dialog in code from a ConfirmDialogConfig, shows it on the given activity, and
 * returns it so the caller can also dismiss it.
 */
package popup

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import dialog.ConfirmDialogConfig

/** Shows the app's popups. */
object PopupHelper {
    /** A confirm popup: the text, then cancel (closes) and confirm (closes, then runs onConfirm). */
    @JvmStatic
    fun show(config: ConfirmDialogConfig, activity: Activity): Dialog {
        val dialog = Dialog(activity)
        // Padding values are raw pixels, not dp, so the spacing looks smaller on denser screens.
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 24) }
        // A null title adds no title row. The content row is always added.
        config.title?.let { column.addView(TextView(activity).apply { text = it; textSize = 17f }) }
        column.addView(TextView(activity).apply { text = config.content; textSize = 15f; setPadding(0, 24, 0, 24) })
        val buttons = LinearLayout(activity).apply { gravity = Gravity.END }
        buttons.addView(TextView(activity).apply {
            text = config.cancelText
            setPadding(32, 24, 32, 24)
            setOnClickListener { dialog.dismiss() }
        })
        buttons.addView(TextView(activity).apply {
            text = config.confirmText
            setPadding(32, 24, 32, 24)
            // The dialog is dismissed first, then onConfirm gets the tapped button view. When
            // onConfirm is null, the tap only closes the dialog.
            setOnClickListener { view ->
                dialog.dismiss()
                config.onConfirm?.invoke(view)
            }
        })
        column.addView(buttons)
        dialog.setContentView(column)
        // The dialog is already showing when it is returned.
        dialog.show()
        return dialog
    }
}
