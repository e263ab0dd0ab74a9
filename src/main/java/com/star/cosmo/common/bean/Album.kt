package com.star.cosmo.common.bean

/** One photo of a user's album. */
class Album(
    var pic: String? = null,
)
