package com.star.cosmo.common.bean

/** The signed-in user, part of LoginUserInfoBean. identity_verified 0 means not verified by real name. */
class UserInfoBean(
    var user_id: Int = 0,
    var nick_name: String? = null,
    var avatar: String? = null,
    var user_level: Int = 0,
    var identity_verified: Int = 0,
)
