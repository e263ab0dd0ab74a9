package com.star.cosmo.room.bean

/** The signed-in user's wallet balance: diamonds and the frozen part of them. */
class Balance(var diamond: Long? = null, var freeze_diamond: Long? = null)
