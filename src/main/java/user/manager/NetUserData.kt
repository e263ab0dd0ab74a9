package user.manager

/** A user's profile as the server answers it for the room (user_mall: mall goods id -> expiry). */
class NetUserData(
    var user_id: String? = null,
    var user_name: String? = null,
    var user_avatar: String? = null,
    var user_level: String? = null,
    var live_level: String? = null,
    var enter_room_hide: String? = null,
    var user_mall: Map<String, Long>? = null,
)
