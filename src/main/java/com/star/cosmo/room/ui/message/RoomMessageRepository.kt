package com.star.cosmo.room.ui.message

import app.data.BaseRepository
import app.room.network.RoomApi

/** The room messages' requests: the rooms' official notices over the room service. */
abstract class RoomMessageRepository : BaseRepository() {
    abstract val mApi: RoomApi
}
