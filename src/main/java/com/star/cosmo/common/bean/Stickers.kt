package com.star.cosmo.common.bean

/** Room stickers; a Sticker message carries the image url shown on the sender's seat. */
class Stickers {
    class Sticker(
        var url: String? = null,
    )
}
