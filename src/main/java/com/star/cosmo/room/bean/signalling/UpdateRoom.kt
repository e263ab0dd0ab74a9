package com.star.cosmo.room.bean.signalling

/** Room signal: the room's notice, seat score status or PK scores changed. */
class UpdateRoom(
    var notice: String? = null,
    var seat_score_status: Int = 0,
    var red_user_pk_score_map: Map<String, Int>? = null,
    var blue_user_pk_score_map: Map<String, Int>? = null,
)
