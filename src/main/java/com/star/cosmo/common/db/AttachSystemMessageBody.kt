package com.star.cosmo.common.db

/** The attach of a system message: its title, its text and whether it links to a live room. */
class AttachSystemMessageBody(
    val title: String? = null,
    val content: String? = null,
    val isLive: Boolean = false,
)
