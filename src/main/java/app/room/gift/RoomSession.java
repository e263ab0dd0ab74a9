package app.room.gift;

/**
 * The own session in the room RoomManager keeps: one's role there.
 */
public final class RoomSession {
    public int role;
}
