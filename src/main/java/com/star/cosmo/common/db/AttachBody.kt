package com.star.cosmo.common.db

/** The attach of an interaction message about a moment (business type 13): who did it, on which moment, and its text. */
class AttachBody(
    val fromUserId: User,
    val momentsId: Int,
    val message: String?,
)
