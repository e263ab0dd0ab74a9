package com.star.cosmo.room.ui.roombase

import app.annotation.BindEventBus

/** The room screen the room activity shows (on EventBus as its base is: the mark is not inherited). */
@BindEventBus
class RoomCommonFragment : RoomBaseFragment()
