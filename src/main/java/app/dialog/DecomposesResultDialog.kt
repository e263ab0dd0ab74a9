/*
 * Shows the result of one decompose in a fixed layout. The item name and count go on one line and
 * the diamonds gained on the next, and a confirm button only dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.symx.yuelv.R
import com.star.cosmo.mine.bean.DecomposesBean

/** What a decompose gave: "name xN" and the diamonds got. */
class DecomposesResultDialog(private val bean: DecomposesBean) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_dialog_box_decomposes_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, item_name "Ring", number 3 and diamond 50 give "Ring x3" and then "获得 50
        // 钻石".
        view.findViewById<TextView>(R.id.tv_content).text = "${bean.item_name} x${bean.number}\n获得 ${bean.diamond} 钻石"
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
