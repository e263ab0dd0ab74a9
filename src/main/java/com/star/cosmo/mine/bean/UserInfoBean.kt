package com.star.cosmo.mine.bean

/** The user info of the Mine tab and the profile editor (v1/user/userInfo), with the cover pictures. */
class UserInfoBean(
    var user_number: String? = null,
    var user_id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var introduce: String? = null,
    var albums: List<com.star.cosmo.common.bean.Album> = emptyList(),
)
