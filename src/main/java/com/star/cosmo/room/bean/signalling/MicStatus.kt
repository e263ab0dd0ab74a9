package com.star.cosmo.room.bean.signalling

/** Room signal: a user's mic was banned (mike_status 2) or allowed. */
class MicStatus(var to_user_id: Int = 0, var mike_status: Int = 0)
