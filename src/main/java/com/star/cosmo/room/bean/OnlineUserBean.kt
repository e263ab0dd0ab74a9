package com.star.cosmo.room.bean

/** The room's online users (also a page of the room's user groups and managers). */
class OnlineUserBean(var list: List<User> = emptyList(), var total: Int = 0) {
    class User(
        var user_id: Int = 0,
        var nickname: String? = null,
        var avatar: String? = null,
        var is_admin: Int = 0,
        var user_group: Int = 0,
    )
}
