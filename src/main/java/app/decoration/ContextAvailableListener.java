/*
 * Runs one-time injection for a HiltActivityBase when its context becomes available, using the
 * activity's injected flag as the guard.
 */
package app.decoration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ContextAvailableListener(HiltActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase activityBase = this.activity;
        if (!activityBase.injected) {
            // The flag is set first, so later context callbacks skip this block.
            activityBase.injected = true;
            EventCallback callback = (EventCallback) activityBase.generatedComponent();
            DecorationActivity decorationActivity = (DecorationActivity) activityBase;
            // The generated component is cast to EventCallback and its onEvent is called.
            callback.onEvent();
        }
    }
}
