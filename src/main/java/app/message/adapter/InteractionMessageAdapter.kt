/*
 * Binds interaction messages to list rows. It fills the avatar, name, content and time from
 * whichever attachment type the message carries. The init block registers the avatar and the item
 * panel for child clicks, so taps on them reach the child-click listener the caller sets on the
 * adapter. convert resets all four views and leaves the row blank unless isInit is true and the
 * attachment is an AttachBody or an AttachAttentionBody. LoadMoreModule lets the list page in more
 * messages at its end.
 */
package app.message.adapter

import android.widget.TextView
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.loadAvatar
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class InteractionMessageAdapter(list: ArrayList<XMessage>)
    :
    BaseQuickAdapter<XMessage, BaseViewHolder>(
        R.layout.message_interaction_recyclerview_item,
        list
    ), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.avatar)
        addChildClickViewIds(R.id.itemPanel)
    }

    override fun convert(helper: BaseViewHolder, message: XMessage) {
        // Views are cleared first, so rows without an attachment, or with an unknown attachment
        // type, return with a blank avatar, name, content and timestamp.
        helper.setImageDrawable(R.id.avatar, null)
        helper.setText(R.id.username, "")
        helper.setText(R.id.content, "")
        helper.setText(R.id.timeLine, "")
        // Messages whose isInit is false keep the cleared views.
        if (!message.isInit) {
            return
        }
        if (message.attachObject is AttachBody) {
            val body = message.attachObject as AttachBody
            // AttachBody rows need a sender with a non-empty nickname, or the row stays blank.
            if (body.fromUserId == null) {
                return
            }
            val userNickname = body.fromUserId.userNickname
            if (userNickname == null || userNickname.length == 0) {
                return
            }
            // In this branch the avatar and name come from the nested fromUserId sender, while the
            // attention branch below reads them straight from the body.
            loadAvatar(helper.getView(R.id.avatar), body.fromUserId.avatar)
            helper.getView<TextView>(R.id.username).text = body.fromUserId.userNickname
            helper.getView<TextView>(R.id.content).text = body.message
        } else if (message.attachObject is AttachAttentionBody) {
            val body = message.attachObject as AttachAttentionBody
            loadAvatar(helper.getView(R.id.avatar), body.attentionAvatar)
            helper.getView<TextView>(R.id.username).text = body.nickname
            helper.getView<TextView>(R.id.content).text = body.message
        } else {
            return
        }
        // Only the two handled attachment types reach this line; createTime is in seconds, so 90
        // becomes 90000 ms before formatting.
        helper.getView<TextView>(R.id.timeLine).text = TimeUtils.millis2String(message.createTime * 1000L)
    }
}
