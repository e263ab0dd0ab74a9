package com.star.cosmo.square.data

/** Body of the publish-comment request; replyCommentId is 0 for a comment on the moment itself. */
class PublishCommentParam(var momentsId: Int = 0, var content: String = "", var replyCommentId: Int = 0)
