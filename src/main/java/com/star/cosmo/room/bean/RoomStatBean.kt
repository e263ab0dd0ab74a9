package com.star.cosmo.room.bean

/** The room's statistics for a period. */
class RoomStatBean(
    var gift_value: Long = 0,
    var gift_count: Int = 0,
    var sender_count: Int = 0,
    var receiver_count: Int = 0,
)
