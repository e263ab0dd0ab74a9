package app.floating;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.room.gift.RoomManager;

import v4.TaskRunner;

/**
 * Only the result "success" exits the room and tears down the floating views. Any other string
 * does nothing, and Unit is always returned.
 */
public final class LogoutResultHandler extends Lambda implements Function1 {
    public static final LogoutResultHandler INSTANCE = new LogoutResultHandler();

    public LogoutResultHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        if (Intrinsics.areEqual(str, "success")) {
            com.blankj.utilcode.util.c_2.b(str);
            
            RoomManager.instanceHolder.get().exitRoom();
            
            // Callbacks are unregistered before the windows are dismissed, so a resume in between
            // cannot show a new one. The singleton is nulled whether or not it was set.
            FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
            if (floatViewLifecycle != null) {
                floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
                TaskRunner.post(new FloatViewDismisser());
                floatViewLifecycle.shownActivities.clear();
            }
            FloatViewLifecycle.instance = null;
        }
        return Unit.INSTANCE;
    }
}
