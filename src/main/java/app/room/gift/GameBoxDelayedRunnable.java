package app.room.gift;

/** A remote user's microphone went on or off: the seats are shown again. */
public final class GameBoxDelayedRunnable implements Runnable {
    public final RoomManager manager;
    public final String userId;
    public final boolean mute;

    public GameBoxDelayedRunnable(RoomManager manager, String userId, boolean mute) {
        this.manager = manager;
        this.userId = userId;
        this.mute = mute;
    }

    @Override
    public void run() {
        if (manager.listener != null && manager.findSeatIndex(userId) > 0) {
            manager.listener.onSeatListChanged(manager.seats);
        }
    }
}
