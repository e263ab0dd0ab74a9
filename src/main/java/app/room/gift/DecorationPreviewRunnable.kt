package app.room.gift

import androidx.recyclerview.widget.DiffUtil
import com.star.cosmo.common.bean.NoticeBean

/** The room notices' diff: a notice is the same while its message is. */
class DecorationPreviewRunnable : DiffUtil.ItemCallback<NoticeBean>() {
    override fun areItemsTheSame(oldItem: NoticeBean, newItem: NoticeBean): Boolean = oldItem.noticeItem == newItem.noticeItem

    override fun areContentsTheSame(oldItem: NoticeBean, newItem: NoticeBean): Boolean = oldItem.noticeItem == newItem.noticeItem
}
