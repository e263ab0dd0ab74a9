package com.star.cosmo.room.bean.signalling

/** Room signal: a loudspeaker message. */
class LoudSpeaker(var form_user_id: Int = 0, var content: String? = null)
