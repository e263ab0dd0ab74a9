package com.star.cosmo.room.ui.roombase

/** The room screen the room activity shows. */
class RoomCommonFragment : RoomBaseFragment()
