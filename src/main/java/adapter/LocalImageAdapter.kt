/*
 * Shows each picked file's thumbnail through Glide from its local uri, with a label derived from
 * accessUrl.
 */
package adapter

import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.square.ui.PublishPosterActivity

/** The pictures or the video picked for a new moment, each with its upload state. */
class LocalImageAdapter : BaseQuickAdapter<LocalImage, BaseViewHolder>(R.layout.square_item_local_image) {
    @JvmField
    var activity: PublishPosterActivity? = null

    override fun convert(holder: BaseViewHolder, item: LocalImage) {
        Glide.with(holder.itemView).load(item.uri).into(holder.getView(R.id.ivImage))
        // An empty accessUrl shows 上传中 and "-1" shows 上传失败. Any other value counts as uploaded and
        // shows 视频 for a video, nothing for a picture.
        holder.setText(
            R.id.tvState, when (item.accessUrl) {
                "" -> "上传中"
                "-1" -> "上传失败"
                else -> if (item.isVideo) "视频" else ""
            }
        )
    }
}
