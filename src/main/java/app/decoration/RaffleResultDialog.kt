package app.decoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.symx.yuelv.R
import com.star.cosmo.mine.bean.RaffleBean

/** What a box opening won, one line a gift ("name x num"); [onClose] runs when it is closed. */
class RaffleResultDialog(private val bean: RaffleBean, private val onClose: () -> Unit) : DialogFragment() {
    companion object {
        const val INIT_MARKER = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_dialog_raffle_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_content).text =
            bean.list.orEmpty().joinToString("\n") { "${it.gift_name} x${it.num}" }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onClose()
        }
    }
}

/** After an opening: the prizes are in the gift bag, so the fragment's gifts are loaded again. */
class KickoutCallback(private val fragment: MyGiftFragment) : () -> Unit {
    override fun invoke() {
        fragment.pageIndex = 1
        fragment.loadDecorationData()
    }
}
