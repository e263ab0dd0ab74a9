package com.star.cosmo.common.event

/** EventBus event: a room is to be entered. */
class StartRoomEvent(
    val roomId: Int,
)
