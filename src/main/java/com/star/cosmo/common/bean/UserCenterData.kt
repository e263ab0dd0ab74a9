package com.star.cosmo.common.bean

/** A user's public profile (user center): name, avatar, age, sex and photo album. */
class UserCenterData(
    var userId: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var age: Int = 0,
    var sex: Int = 0,
    var albums: List<Album> = emptyList(),
)
