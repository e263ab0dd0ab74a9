package com.star.cosmo.home.bean

/** A page of the party (room) list. */
class PartyListBean(
    var room_list: List<Room> = ArrayList(),
    var is_ended: Boolean = false,
    var recommend_list: List<RecommendItem> = ArrayList(),
) {
    /** A room of the list; recommend is set by the home view model from recommend_list. */
    class Room(
        var room_id: Int = 0,
        var room_name: String? = null,
        var room_cover: String? = null,
        var online_num: Int = 0,
        var recommend: Boolean = false,
    )

    class RecommendItem(var room: Room = Room())
}
