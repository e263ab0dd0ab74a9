package com.star.cosmo.common.ktx

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows a user's avatar from its URL in the view (nothing for an empty URL). */
fun loadAvatar(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(view).load(url).into(view)
}
