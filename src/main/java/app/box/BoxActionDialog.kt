/*
 * A DialogFragment that inflates mine_dialog_box_action and reports a tap on either of its two
 * text views to confirmListener. Each tap passes the string "composes" or "decomposes"; the taps
 * do not dismiss the dialog themselves.
 */
package app.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.symx.yuelv.R

/** The picker of a fragment (item) of MyBoxFragment: compose ("composes") or decompose ("decomposes"). */
class BoxActionDialog : DialogFragment() {
    /** Told the action picked. */
    fun interface BoxActionConfirmListener {
        fun confirm(type: String)
    }

    /**
     * Set it before a tap; while it is null, taps do nothing. It is not saved, so it is null again
     * on a recreated fragment.
     */
    @JvmField
    var confirmListener: BoxActionConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_dialog_box_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each tap reports its fixed string, so a tap repeated while the dialog stays open reports
        // it again.
        view.findViewById<View>(R.id.tv_composes).setOnClickListener { confirmListener?.confirm("composes") }
        view.findViewById<View>(R.id.tv_decomposes).setOnClickListener { confirmListener?.confirm("decomposes") }
    }
}
