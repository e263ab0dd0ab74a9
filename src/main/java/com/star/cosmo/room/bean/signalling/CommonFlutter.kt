package com.star.cosmo.room.bean.signalling

/** Room signal: a goods flutter shown on top of the room. */
class CommonFlutter(
    var title: String? = null,
    var goods_img: String? = null,
    var goods_name: String? = null,
    var goods_num: Int = 0,
    var goods_price: Int = 0,
    var mini_level: Int = 0,
    var room_chat_notify: Int = 0,
)
