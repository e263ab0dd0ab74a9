package com.star.cosmo.mine.bean

/** The user info of the Mine tab (v1/user/userInfo). */
class UserInfoBean(
    var user_number: String? = null,
)
