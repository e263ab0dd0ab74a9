package com.star.cosmo.square.data

/** Posted on the EventBus when a moment changes. */
class SquareEvent(var type: Int = 0, var momentsId: Int = 0, var moments: MomentsDetails? = null)
