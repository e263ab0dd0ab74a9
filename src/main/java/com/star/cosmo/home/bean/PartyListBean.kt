package com.star.cosmo.home.bean

/** A page of the party (room) list. */
class PartyListBean(
    var room_list: List<Room> = ArrayList(),
    var is_ended: Boolean = false,
    var recommend_list: List<RecommendItem> = ArrayList(),
) {
    class Room(var room_id: Int = 0)

    class RecommendItem(var room: Room = Room())
}
