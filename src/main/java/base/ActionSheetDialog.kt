/*
 * Builds a vertical column of tappable text rows in the init block: one row per item, then one
 * extra row at the end. It shows the column at the bottom of the window. Rows are told apart only
 * by comparing their index with items.size.
 */
package base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bottom sheet of options and a cancel row; choosing an option closes it and tells the listener
 * the option's index.
 */
class ActionSheetDialog(
    context: Context,
    val items: List<String>,
    private val listener: OnOptionSelectedListener,
) : Dialog(context) {

    fun interface OnOptionSelectedListener {
        fun onOptionSelected(option: Int, items: List<String>)
    }

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        (items + "取消").forEachIndexed { index, text ->
            column.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                textSize = 16f
                setPadding(0, 36, 0, 36)
                setOnClickListener {
                    dismiss()
                    // Only an index below items.size counts as an option. With items ["A", "B"],
                    // rows 0 and 1 report their index, and row 2, the extra row, just closes the
                    // dialog. The dialog is already dismissed when the listener runs.
                    if (index < items.size) listener.onOptionSelected(index, items)
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(column)
        window?.setGravity(Gravity.BOTTOM)
    }
}
