/*
 * Used when the local user is removed from the room. It takes down the floating window by
 * unregistering its activity lifecycle callbacks, dismissing it on the UI thread and clearing the
 * shown-activity set. It then drops that singleton and logs the string it receives.
 */
package app.room.gift;

import com.blankj.utilcode.util.LogUtils;
import app.floating.FloatViewDismisser;
import app.floating.FloatViewLifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.ThreadUtils;

public final class ExitRoomCallback extends Lambda implements Function1 {
    public static final ExitRoomCallback INSTANCE = new ExitRoomCallback();

    public ExitRoomCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;

        // An exception here skips the rest of the teardown, clearing of the singleton included,
        // but is only logged, so the string below is still logged.
        try {
            FloatViewLifecycle lifecycle = FloatViewLifecycle.instance;
            if (lifecycle != null) {
                lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
                ThreadUtils.runOnUiThread(new FloatViewDismisser());
                lifecycle.shownActivities.clear();
            }

            FloatViewLifecycle.instance = null;
        } catch (Exception e) {
            e.printStackTrace();

            LogUtils.e("not attach to window");
        }

        LogUtils.i(it);
        return Unit.INSTANCE;
    }
}
