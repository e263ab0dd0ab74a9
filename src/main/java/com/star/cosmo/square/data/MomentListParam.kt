package com.star.cosmo.square.data

/** Body of the moment list requests (userId 0: everybody's). */
class MomentListParam(var page: Int = 0, var size: Int = 0, var userId: Int = 0)
