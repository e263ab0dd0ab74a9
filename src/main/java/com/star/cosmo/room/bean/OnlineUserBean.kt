package com.star.cosmo.room.bean

/** The room's online users. */
class OnlineUserBean {
    class User(var user_id: Int = 0)
}
