package app.room.ui;

/**
 * What the owner's seat sheet (RoomSeatDialog) reports to: nothing listens for it.
 */
public final class RoomSeatCallback {
    public static final RoomSeatCallback INSTANCE = new RoomSeatCallback();
}
