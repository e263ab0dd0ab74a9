package adapter

import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.square.data.Comment
import user.manager.UserManager

/** The comments of a moment; the delete button shows on the viewer's own comments only. */
class CommentAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.square_item_comment) {
    override fun convert(holder: BaseViewHolder, item: Comment) {
        val reply = item.replyUserNikename?.takeIf { it.isNotEmpty() }?.let { " 回复 $it" } ?: ""
        holder.setText(R.id.tvNickname, item.userNikename.orEmpty() + reply)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvLike, (if (item.alreadyThumbsupFlag == 1) "♥ " else "♡ ") + item.thumbsupCount)
        holder.setGone(R.id.ivDeleteContainer, item.userId != myUserId())
        Glide.with(holder.itemView).load(item.avatar).into(holder.getView(R.id.avatar))
    }
}

/** The signed-in user's id (0 when nobody is signed in). */
fun myUserId(): Int = UserManager.getInstance().getLoginUserInfo()?.userInfo?.user_id ?: 0
