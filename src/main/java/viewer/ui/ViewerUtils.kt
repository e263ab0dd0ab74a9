/*
 * Builds viewer data from a URL list and opens the image viewer at a chosen index. It also gives a
 * View a lifecycle owner, cached in a tag, that follows window attach and detach.
 */
@file:JvmName("ViewerUtils")

package viewer.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ui.BaseActivity
import cn.symx.yuelv.R
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.ImagePreviewData
import com.github.iielse.imageviewer.core.ImageTransformer
import util.isVideoUrl

/**
 * @param position 选中图片的下标
 * @param items 所有图片地址
 **/
fun buildViewerData(position: Int, items: List<String>): Pair<ViewerItem, List<ViewerItem>> {
    val nextList = ArrayList<ViewerItem>(items.size)
    var selectItem: ViewerItem? = null
    // position must be within items, or this throws. The selected item is found by URL equality,
    // so with duplicates the last match wins: [a, b, a] with position 0 selects index 2.
    val selectUrl = items[position]
    items.forEachIndexed { index, media ->
        val isVideo = media.isVideoUrl()
        val item = ViewerItem(index, media, isVideo = isVideo)
        if (media == selectUrl) {
            selectItem = item
        }

        nextList.add(item)
    }
    // Non-null because selectUrl is taken from items.
    return selectItem!! to nextList
}

fun View.getViewLifecycleOwner(): LifecycleOwner {
    (getTag(R.id.view_lifecycle_owner) as? LifecycleOwner)?.let { return it }

    val owner = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    // The tag caches the owner, so repeat calls on the same view share it until detach clears the
    // tag.
    setTag(R.id.view_lifecycle_owner, owner)

    val registry = owner.lifecycle as LifecycleRegistry
    val state = registry

    // An already attached view gets no attach callback for the current attachment, so it is moved
    // to RESUMED right away.
    if (isAttachedToWindow) {
        state.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        state.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        state.handleLifecycleEvent(Lifecycle.Event.ON_START)
        state.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        state.markState(Lifecycle.Event.ON_RESUME.targetState)
    }

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            LogUtils.d("onViewAttachedToWindow")
            state.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            state.handleLifecycleEvent(Lifecycle.Event.ON_START)
            state.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            state.markState(Lifecycle.Event.ON_RESUME.targetState)
        }

        override fun onViewDetachedFromWindow(v: View) {
            LogUtils.d("onViewDetachedFromWindow")
            state.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            state.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            // Detach ends at DESTROYED, clears the tag and unregisters the listener, so a later
            // call builds a new owner.
            state.currentState = Lifecycle.State.DESTROYED
            this@getViewLifecycleOwner.setTag(R.id.view_lifecycle_owner, null)
            this@getViewLifecycleOwner.removeOnAttachStateChangeListener(this)
        }
    })

    return owner
}

fun android.app.Activity.showImageViewer(
    items: List<String>,
    position: Int,
    transformer: ImageTransformer
) {
    // A position at or past the end returns with no viewer shown.
    if (position >= items.size) {
        return
    }

    val (startItem, nextList) = buildViewerData(position, items)
    val selectData = ImagePreviewData(startItem, nextList)
    val builder = ImageViewerBuilder(this, ViewerImageLoader(), selectData, transformer)
    builder.listener = ViewerListener()
    val viewer = SimpleViewerCustomizer()
    // customize runs on the builder before show(), so its settings are in place when the viewer
    // opens.
    viewer.customize(this, builder)
    builder.show()
}
