package com.star.cosmo.square.data

/** A comment under a moment. */
class Comment(
    var commentId: Int = 0,
    var momentsId: Int = 0,
    var userId: Int = 0,
    var userNikename: String? = null,
    var alreadyThumbsupFlag: Int = 0,
) {
    /** Flips the like flag (1 liked, 0 not). */
    fun thumbsupUpdate() {
        alreadyThumbsupFlag = if (alreadyThumbsupFlag == 1) 0 else 1
    }
}
