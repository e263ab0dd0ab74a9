package com.star.cosmo.room.bean

/** The user's points in a game activity. */
class GamePoint(var point: Int = 0)
