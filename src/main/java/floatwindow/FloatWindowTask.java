package floatwindow;

import app.floating.FloatViewLifecycle;
import app.room.gift.RoomManager;
import me.AppContext;

/** After entering a room: from now on the other screens show the floating "back to room" window. */
public final class FloatWindowTask implements Runnable {
    public final RoomManager manager;
    public final int kind;

    public FloatWindowTask(RoomManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager.micState.roomId > 0) {
            FloatViewLifecycle.initializer.install(AppContext.application);
        }
    }
}
