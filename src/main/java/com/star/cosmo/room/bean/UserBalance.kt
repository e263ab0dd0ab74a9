package com.star.cosmo.room.bean

/** The own diamonds; freeze_diamond of them can't be spent. */
class UserBalance(var diamond: Long? = null, var freeze_diamond: Long? = null)
