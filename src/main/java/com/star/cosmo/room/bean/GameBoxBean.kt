package com.star.cosmo.room.bean

/** The game box of an activity: the user's box keys and the top rewards shown over the box. */
class GameBoxBean(var key_num: Int = 0, var top_images: List<String>? = null)
