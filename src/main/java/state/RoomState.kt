package state

/** The home view model's room state. */
class RoomState
