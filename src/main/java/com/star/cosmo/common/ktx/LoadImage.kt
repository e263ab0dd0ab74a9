package com.star.cosmo.common.ktx

import android.widget.ImageView
import coil.load

/** Loads the picture at [url] into the view (coil). */
fun ImageView.loadImage(url: String?) {
    load(url)
}
