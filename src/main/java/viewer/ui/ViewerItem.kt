package viewer.ui

import com.github.iielse.imageviewer.core.Photo

/** One picture or video of the image viewer: its place in the list and its address. */
class ViewerItem(val index: Int, val url: String, val isVideo: Boolean = false) : Photo {
    override fun id(): Long = index.toLong()

    override fun itemType(): Int = if (isVideo) Photo.ITEM_VIDEO else Photo.ITEM_IMAGE
}
