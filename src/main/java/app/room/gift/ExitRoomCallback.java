package app.room.gift;

import app.floating.FloatViewDismisser;
import app.floating.FloatViewLifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import v4.MainThreadExecutor;

public final class ExitRoomCallback extends Lambda implements Function1 {
    public static final ExitRoomCallback INSTANCE = new ExitRoomCallback();

    public ExitRoomCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;

        try {
            FloatViewLifecycle lifecycle = FloatViewLifecycle.instance;
            if (lifecycle != null) {
                lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
                MainThreadExecutor.post(new FloatViewDismisser());
                lifecycle.floatViews.clear();
            }

            FloatViewLifecycle.instance = null;
        } catch (Exception e) {
            e.printStackTrace();

            com.blankj.utilcode.util.c_2.b("not attach to window");
        }

        com.blankj.utilcode.util.c_2.e(it);
        return Unit.INSTANCE;
    }
}
