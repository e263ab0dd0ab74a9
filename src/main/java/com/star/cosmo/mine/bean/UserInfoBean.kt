package com.star.cosmo.mine.bean

/** The user info of the Mine tab (v1/user/userInfo). */
class UserInfoBean(
    var user_number: String? = null,
    var user_id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var introduce: String? = null,
)
