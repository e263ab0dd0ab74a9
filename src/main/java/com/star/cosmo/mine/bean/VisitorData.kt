package com.star.cosmo.mine.bean

/** One visitor or visited user (v1/relation/getVisitLog, getGuestLog), or a related user (its subclasses). */
open class VisitorData(
    var userId: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
)
