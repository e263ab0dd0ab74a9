/*
 * Builds a bottom popup in code: a numeric field beside a confirm text. Confirm closes the popup
 * and, when something was typed, passes the typed text to the stored callback.
 */
package com.star.cosmo.room.ui.dialog

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.symx.yuelv.R
import com.lxj.xpopup.core.BottomPopupView

/** Input of a gift count of one's own; the count entered goes to the click callback. */
class GiftNumInputDialog(context: Context) : BottomPopupView(context) {
    /**
     * Stored without types and cast to a String callback only when confirm is pressed.
     */
    private var onClick: Function1<*, *>? = null
    lateinit var input: EditText

    /** The callback (GiftCountInputCallback) gets the count entered. */
    fun setOnClick(onClick: Function1<*, *>) {
        this.onClick = onClick
    }

    override fun onCreate() {
        super.onCreate()
        // TYPE_CLASS_NUMBER brings up a digit keyboard.
        input = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        val confirm = TextView(context).apply {
            setText(R.string.common_comfirm)
            setOnClickListener {
                // The text is read before dismiss. The callback runs afterwards and only for
                // non-empty text, so confirming an empty field just closes the popup.
                val text = input.text.toString()
                dismiss()
                @Suppress("UNCHECKED_CAST")
                if (text.isNotEmpty()) (onClick as ((String) -> Any?)?)?.invoke(text)
            }
        }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Zero width with weight 1 lets the field take all the width left beside the confirm
            // text.
            addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(confirm)
        })
    }
}
