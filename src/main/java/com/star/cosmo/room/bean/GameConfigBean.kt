package com.star.cosmo.room.bean

/** The user's game config: whether he is hidden from the activity rank. */
class GameConfigBean(var is_hide: Boolean = false)
