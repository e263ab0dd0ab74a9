package com.star.cosmo.square.data

/** Body of the comment list request. */
class CommentListParam(var momentsId: Int = 0, var page: Int = 1, var size: Int = 20)
