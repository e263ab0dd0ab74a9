package com.star.cosmo.room.bean

/** The user's free loudspeaker counts. */
class LoudSpeakerFreeBean(var small_broadcast: Int = 0, var big_broadcast: Int = 0)
