package callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.square.ui.PublishPosterActivity
import viewer.ui.ViewerTransformer
import viewer.ui.showImageViewer

/**
 * Child clicks of the picked pictures of a new moment (kind 2: a PublishPosterActivity): a tap on a
 * picture shows the picked ones in the image viewer, from the one tapped.
 */
class GiftsCoroutine(private val owner: Any, private val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = owner as PublishPosterActivity
        val uris = activity.localImagesAdapter.data.map { it.uri.toString() }
        activity.showImageViewer(uris, position, ViewerTransformer())
    }
}
