package room.ui.message

import android.view.View
import oe.ViewUtils

/** The notice list's "new messages" hint (kind 2): back to the top, where the first page is loaded again. */
class MessageClickListener(private val fragment: RoomMessageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 2) return
        ViewUtils.setVisible(view, false)
        fragment.mBinding.recyclerView.scrollToPosition(0)
        fragment.page = 1
        fragment.loadMessages(fragment.page)
    }
}
