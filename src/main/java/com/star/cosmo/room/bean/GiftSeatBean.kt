package com.star.cosmo.room.bean

/** A receiver picked in the gift panel. */
class GiftSeatBean(
    var index: Int = 0,
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var isSelected: Boolean = false,
)
