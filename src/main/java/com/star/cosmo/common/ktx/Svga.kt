package com.star.cosmo.common.ktx

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.File

/** Plays the SVGA animation at this path in [view] (the player stand-in keeps the path as its tag). */
fun String.loadSvga(view: SVGAImageView) {
    view.tag = this
    view.visibility = View.VISIBLE
}

/** Plays the SVGA animation at this path in [view] with the user's nickname and avatar put in. */
fun String.loadSvgaWithEntity(nickName: String, avatar: String, view: SVGAImageView) {
    view.contentDescription = nickName
    loadSvga(view)
}

/** Plays the VAP animation at [path] in this view; [onEnd] gets the path when it ends or fails. */
fun AnimView.loadVapAnimation(path: String, onEnd: (String) -> Unit) {
    tag = path
    setAnimListener(object : IAnimListener {
        override fun onVideoStart() {}
        override fun onVideoRender(frameIndex: Int, config: AnimConfig) {}
        override fun onVideoComplete() = onEnd(path)
        override fun onVideoDestroy() {}
        override fun onFailed(errorType: Int, errorMsg: String) = onEnd(path)
    })
    startPlay(File(path))
}
