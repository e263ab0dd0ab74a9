package viewer.ui

import android.widget.ImageView
import com.github.iielse.imageviewer.core.ImageTransformer

/** No opening transition: the viewer opens without a view to grow from. */
class ViewerTransformer : ImageTransformer {
    override fun getView(key: Long): ImageView? = null
}
