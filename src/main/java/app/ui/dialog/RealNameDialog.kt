/*
 * Inflates its own layout and fills it from four fields that Creator.create sets before the dialog
 * is shown. The fields are read only in onCreateView, so changes made later do not reach the
 * screen.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.symx.yuelv.R

/**
 * A question with two buttons: the left one reports positiveClick (the listener closes the dialog
 * when it is done), the right one closes the dialog and reports negativeClick.
 */
class RealNameDialog : DialogFragment() {
    var content: String? = null
    var leftBtn: String? = null
    var rightBtn: String? = null
    var listener: ClickListener? = null

    /**
     * The values are assigned to fields and not passed in an arguments Bundle, so they come back
     * null if the fragment is recreated.
     */
    companion object Creator {
        fun create(content: String?, leftBtn: String?, rightBtn: String?, listener: ClickListener?) = RealNameDialog().also {
            it.content = content
            it.leftBtn = leftBtn
            it.rightBtn = rightBtn
            it.listener = listener
        }
    }

    interface ClickListener {
        fun positiveClick()
        fun negativeClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.home_dialog_real_name, container, false)
        view.findViewById<TextView>(R.id.tv_content).text = content
        view.findViewById<TextView>(R.id.tv_left).apply {
            text = leftBtn
            // With a null listener the left button does nothing, because it never calls dismiss
            // itself.
            setOnClickListener { listener?.positiveClick() }
        }
        view.findViewById<TextView>(R.id.tv_right).apply {
            text = rightBtn
            setOnClickListener {
                // The dialog is dismissed before the listener runs, so negativeClick sees it
                // already closing.
                dismiss()
                listener?.negativeClick()
            }
        }
        return view
    }
}
