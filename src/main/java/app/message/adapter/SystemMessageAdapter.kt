/*
 * Renders system notices with a fixed avatar, a time line, and an optional title, content and live
 * button. convert splits on isInit. Messages whose isInit is false are shown only when
 * businessType is 22, as plain content holding the raw attach string. Messages whose isInit is
 * true are read as an AttachSystemMessageBody. Each optional view is set to GONE when it has
 * nothing to show, so the row collapses instead of keeping blank space.
 */
package app.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.symx.yuelv.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.AttachSystemMessageBody
import com.star.cosmo.common.db.XMessage
import com.blankj.utilcode.util.TimeUtils

class SystemMessageAdapter
    : BaseQuickAdapter<XMessage, BaseViewHolder>(R.layout.message_recyclerview_item_system_message) {
    override fun convert(helper: BaseViewHolder, item: XMessage) {
        val title = helper.getView<TextView>(R.id.title)
        val content = helper.getView<TextView>(R.id.content)
        val tv_timeline = helper.getView<TextView>(R.id.timeline)
        helper.getView<ImageView>(R.id.avatar).setImageResource(R.mipmap.message_avatar_photo_img)
        //底部按钮
        val tvBottom = helper.getView<View>(R.id.bottom)
        //底部按钮要求的分割线
        val tvBottomline = helper.getView<View>(R.id.bottomLine)
        // Rows with isInit false and any businessType other than 22 get only the avatar set here.
        if (!item.isInit) {
            LogUtils.d("no init")
            if (item.businessType == 22) {
                tv_timeline.text = TimeUtils.millis2String(item.createTime * 1000L)
                title.visibility = View.GONE
                tvBottom.visibility = View.GONE
                tvBottomline.visibility = View.GONE
                content.visibility = View.VISIBLE
                content.text = item.attach
            }
        } else {
            // Built messages carry the attention body of buildAttach: the system body is read from the attach.
            val body = item.attachObject as? AttachSystemMessageBody ?: GsonUtils.fromJson(item.attach, AttachSystemMessageBody::class.java)
            tv_timeline.text = TimeUtils.millis2String(item.createTime * 1000L)

            //title是否显示
            val titleStr = body.title
            // A null title and an empty one are treated alike, and both hide the view; the content
            // check below works the same way.
            if (titleStr == null || titleStr.isEmpty()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = body.title
            }

            //内容是否显示
            val contentStr = body.content
            if (contentStr == null || contentStr.isEmpty()) {
                content.visibility = View.GONE
            } else {
                content.visibility = View.VISIBLE
                content.text = body.content
            }

            //底部直播按钮是否显示
            if (!body.isLive) {
                tvBottom.visibility = View.GONE
                tvBottomline.visibility = View.GONE
            } else {
                tvBottom.visibility = View.VISIBLE
                tvBottomline.visibility = View.VISIBLE
            }
        }
    }
}
