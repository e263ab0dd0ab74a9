package com.star.cosmo.square.data

/** Body of the publish-comment request. */
class PublishCommentParam
