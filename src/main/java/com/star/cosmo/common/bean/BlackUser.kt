package com.star.cosmo.common.bean

/** One user of the signed-in user's blacklist. */
class BlackUser(
    var userId: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
)
