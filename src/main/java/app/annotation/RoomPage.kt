package app.annotation

/** Marks a room screen page (GameRoomFragment). */
annotation class RoomPage
