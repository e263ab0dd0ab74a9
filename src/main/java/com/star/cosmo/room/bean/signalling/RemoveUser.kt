package com.star.cosmo.room.bean.signalling

/** Room signal: a user was put out of the room. */
class RemoveUser(var to_user_id: Int = 0)
