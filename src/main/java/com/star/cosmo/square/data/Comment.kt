package com.star.cosmo.square.data

/** A comment under a moment; replyUserNikename names the commenter it answers, if any. */
class Comment(
    var commentId: Int = 0,
    var momentsId: Int = 0,
    var userId: Int = 0,
    var userNikename: String? = null,
    var alreadyThumbsupFlag: Int = 0,
    var avatar: String? = null,
    var content: String? = null,
    var thumbsupCount: Int = 0,
    var replyUserNikename: String? = null,
    var createTime: String? = null,
) {
    /** Flips the like flag (1 liked, 0 not) and the count with it. */
    fun thumbsupUpdate() {
        alreadyThumbsupFlag = if (alreadyThumbsupFlag == 1) 0 else 1
        thumbsupCount += if (alreadyThumbsupFlag == 1) 1 else -1
    }
}
