package mic;

import app.room.gift.RoomManager;

/** A second after the own microphone was switched, the screen is told its state again. */
public final class ToggleMicRunnable implements Runnable {
    public final RoomManager manager;
    public final int kind;

    public ToggleMicRunnable(RoomManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager.listener != null) {
            manager.listener.onMicStateChanged(manager.micState);
        }
    }
}
