/*
 * Singleton callback taking a String result. Only the exact value "success" acts: it logs the
 * string at error level, exits the room and runs the same floating-view teardown used elsewhere.
 * Any other string is ignored, and Unit is always returned.
 */
package app.floating;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.room.gift.RoomManager;

import com.blankj.utilcode.util.ThreadUtils;

public final class LogoutResultHandler extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LogoutResultHandler INSTANCE = new LogoutResultHandler();

    public LogoutResultHandler() {
        // Arity one, matching Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here before any comparison.
        Intrinsics.checkNotNullParameter(str, "it");
        if (Intrinsics.areEqual(str, "success")) {
            com.blankj.utilcode.util.LogUtils.e(str);
            
            RoomManager.instanceHolder.getInstance().exitRoom();
            
            FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
            if (floatViewLifecycle != null) {
                floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
                ThreadUtils.runOnUiThread(new FloatViewDismisser());
                floatViewLifecycle.shownActivities.clear();
            }
            FloatViewLifecycle.instance = null;
        }
        return Unit.INSTANCE;
    }
}
