package com.star.cosmo.square.data

/** Body of the comment list request. */
class CommentListParam
