package com.star.cosmo.square.data

/** Body of the publish-moment request; images are comma-joined URLs, type 1 images, 2 video, 3 text. */
class PublishMoment(
    var content: String? = null,
    var images: String? = null,
    var visible: String? = null,
    var type: Int = 0,
    var location: String? = null,
)
