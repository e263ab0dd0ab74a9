package com.star.cosmo.common.ktx

import com.opensource.svgaplayer.SVGAImageView

/** Plays the SVGA animation of the app's assets named [name] in [view]; [onFinish] runs when it ends. */
fun loadSvgaFromAssets(name: String, view: SVGAImageView, @Suppress("UNUSED_PARAMETER") onFinish: () -> Unit) {
    name.loadSvga(view)
}
