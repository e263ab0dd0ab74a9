package com.star.cosmo.common.db

/** The attach of an interaction message from a user (a new follower and the like): the user and the text. */
class AttachAttentionBody(
    val userId: Int = 0,
    val nickname: String? = null,
    val attentionAvatar: String? = null,
    val message: String? = null,
)
