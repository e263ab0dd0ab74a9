package com.star.cosmo.square.data

/** Body of the comment-like request; flag is the new like flag. */
class CommentLikeParam(var commentId: Int = 0, var momentsId: Int = 0, var flag: Int = 0)
