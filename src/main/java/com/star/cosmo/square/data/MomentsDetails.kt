package com.star.cosmo.square.data

/** A moment. */
open class MomentsDetails(var momentsId: Int = 0, var userId: Int = 0)
