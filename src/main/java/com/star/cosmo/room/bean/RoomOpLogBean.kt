package com.star.cosmo.room.bean

/** A page of the room's operation log, newest first. */
class RoomOpLogBean(var list: List<Log> = emptyList(), var total: Int = 0) {
    class Log(
        var user_id: Int = 0,
        var nickname: String? = null,
        var to_user_id: Int = 0,
        var to_nickname: String? = null,
        var content: String? = null,
        var time: Long = 0,
    )
}
