package com.star.cosmo.room.bean

/** The room's details as the room API answers them. */
class RoomInfoBean(
    var room_id: Int = 0,
    var room_name: String? = null,
    var owner_id: Int = 0,
    var seat_count: Int = 0,
    /** 1: anyone takes a free seat; 2: seats are given by the owner's approval. */
    var mic_mode: Int = 1,
    /** The entry ticket joinRoom answers with. */
    var token: String? = null,
    var notice: String? = null,
    var room_bg: String? = null,
    var cover_path: String? = null,
    var service_type: Int = 0,
    var room_category_id: Int = 0,
    var model_type: Int = 0,
    var seat_layout_type: Int = 0,
    var public_chat_status: Int = 0,
    var is_can_pk: Boolean = false,
    var is_need_pwd: Boolean = false,
    /** The users who manage the room beside its owner. */
    var admins: List<Int>? = null,
    /** Seat counting: 1 on, 2 off. */
    var seat_score_status: Int = 1,
)
