package adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.symx.yuelv.R
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.square.data.MomentsDetails
import viewer.ui.ViewerTransformer
import viewer.ui.showImageViewer

/**
 * The moments of a list: author, follow button (not on the viewer's own moments, nor on a personal
 * page), menu, text, pictures (a tap opens the image viewer), likes and comment count.
 */
class MomentAdapter : BaseQuickAdapter<MomentsDetails, BaseViewHolder>(R.layout.square_item_moment), LoadMoreModule {
    @JvmField
    var isPersonalPage = false

    init {
        addChildClickViewIds(R.id.avatar, R.id.tvAttention, R.id.ivMore, R.id.likePanel)
    }

    override fun convert(holder: BaseViewHolder, item: MomentsDetails) {
        bindMoment(holder, item, isPersonalPage)
    }
}

/** Shows a moment in the views of a moment row or of the comment screen's header. */
fun bindMoment(holder: BaseViewHolder, item: MomentsDetails, isPersonalPage: Boolean = false) {
    holder.setText(R.id.tvNickname, item.userNikename)
    holder.setText(R.id.tvContent, item.content)
    holder.setGone(R.id.tvContent, item.content.isNullOrEmpty())
    holder.setText(R.id.tvAttention, if (item.isAttention == 1) "已关注" else "关注")
    holder.setGone(R.id.tvAttention, isPersonalPage || item.userId == myUserId())
    holder.setText(R.id.tvLike, (if (item.alreadyThumbsupFlag == 1) "♥ " else "♡ ") + item.thumbsupCount)
    holder.getViewOrNull<android.widget.TextView>(R.id.tvComment)?.text = "评论 " + item.commentCount
    Glide.with(holder.itemView).load(item.avatar).into(holder.getView(R.id.avatar))
    val images = item.imageList()
    val grid = holder.getView<RecyclerView>(R.id.rvImages)
    grid.layoutManager = GridLayoutManager(grid.context, 3)
    grid.adapter = MomentImageAdapter(images.toMutableList()).apply {
        setOnItemClickListener { _, view, position ->
            ActivityUtils.getActivityByContext(view.context)?.showImageViewer(images, position, ViewerTransformer())
        }
    }
}

/** The pictures (or the video's first frame) of a moment. */
class MomentImageAdapter(urls: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.square_item_moment_image, urls) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(holder.itemView).load(item).into(holder.getView(R.id.ivImage))
    }
}
