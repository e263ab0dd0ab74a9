/*
 * Opens a one-to-one chat for the tapped conversation row, then closes the dialog that holds the
 * list.
 */
package app.room.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import router.ARouterNavigator

class ConversationClickListener(private val dialog: ConversationDialog) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the item is null or not a ConversationInfo; its id becomes chatId,
        // and chatType 1 is passed with it.
        val item = adapter.getItem(position) as ConversationInfo
        ARouterNavigator.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", item.id).navigation()
        dialog.dismiss()
    }
}
