package com.star.cosmo.mine.bean

/** One visitor or visited user (v1/relation/getVisitLog, getGuestLog). */
class VisitorData(
    var userId: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
)
