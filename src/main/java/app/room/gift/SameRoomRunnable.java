package app.room.gift;

import floatwindow.FloatWindowTask;

/** Entering the room one is already in: tells the (new) listener the room's seats and microphone again. */
public final class SameRoomRunnable implements Runnable {
    public final RoomManager manager;

    public SameRoomRunnable(RoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        RoomListener listener = manager.listener;
        if (listener != null) {
            listener.onSeatListChanged(manager.seats);
            listener.onAnchorChanged(manager.anchorSeat);
            listener.onMicStateChanged(manager.micState);
        }
        // The room screen's start dropped the floating window: leaving the screen again shows it.
        new FloatWindowTask(manager, 1).run();
    }
}
