package viewer.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo

/** Loads a viewer item's picture (a video's first frame) with Glide. */
class ViewerImageLoader : ImageLoader {
    override fun load(view: ImageView, item: Photo) {
        val url = (item as? ViewerItem)?.url ?: return
        Glide.with(view).load(url).into(view)
    }
}
