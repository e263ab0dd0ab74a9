package com.star.cosmo.square.data

import java.io.Serializable

/**
 * A moment: its author, text, media (comma-joined URLs; type 1 images, 2 video, 3 text), likes and
 * comments, and the viewer's relation to the author (isAttention 1 followed, isBlack 1 blocked).
 */
open class MomentsDetails(
    var momentsId: Int = 0,
    var userId: Int = 0,
    var userNikename: String? = null,
    var avatar: String? = null,
    var content: String? = null,
    var images: String? = null,
    var type: Int = 3,
    var thumbsupCount: Int = 0,
    var alreadyThumbsupFlag: Int = 0,
    var commentCount: Int = 0,
    var isAttention: Int = 0,
    var isBlack: Int = 0,
    var createTime: String? = null,
) : Serializable {
    /** The media URLs, in order. */
    fun imageList(): List<String> = images.orEmpty().split(",").filter { it.isNotBlank() }

    /** Flips the like flag (1 liked, 0 not) and the count with it. */
    fun thumbsupUpdate() {
        alreadyThumbsupFlag = if (alreadyThumbsupFlag == 1) 0 else 1
        thumbsupCount += if (alreadyThumbsupFlag == 1) 1 else -1
    }
}
