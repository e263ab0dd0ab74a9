package com.star.cosmo.mine.bean

import android.net.Uri

/** One cover image of the profile editor: a picked local image (uri) or an uploaded one (url); id -1 is the add slot. */
class ImageUrlEntity(
    var id: Int = 0,
    var uri: Uri? = null,
    var url: String = "",
)
