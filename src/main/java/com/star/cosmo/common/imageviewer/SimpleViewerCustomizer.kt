package com.star.cosmo.common.imageviewer

import android.app.Activity
import com.github.iielse.imageviewer.ImageViewerBuilder

/** The app's look of the image viewer, set on a builder before it shows: a plain black pager. */
class SimpleViewerCustomizer {
    fun customize(activity: Activity, builder: ImageViewerBuilder) {
        builder.listener = builder.listener ?: viewer.ui.ViewerListener()
    }
}
