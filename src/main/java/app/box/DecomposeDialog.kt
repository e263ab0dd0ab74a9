package app.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.symx.yuelv.R
import com.star.cosmo.mine.bean.BoxItemBean
import toast.ToastUtil

/**
 * Decomposing a fragment (item): its name and count held, the count to decompose (1 at first) and
 * the button, which hands the count to [onCountSelected] (zero or less only shows a toast).
 */
class DecomposeDialog(private val item: BoxItemBean.Item = BoxItemBean.Item(), private val onCountSelected: (Int) -> Unit = {}) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_dialog_box_decomposes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_goods_name).text = "${item.item_name} x${item.item_num}"
        val input = view.findViewById<EditText>(R.id.et_input_num)
        input.setText("1")
        view.findViewById<View>(R.id.tv_decompose).setOnClickListener {
            val count = input.text.toString().toIntOrNull() ?: 0
            if (count <= 0) {
                ToastUtil.show("数量不能小于等于0")
            } else {
                onCountSelected(count)
            }
        }
    }
}
