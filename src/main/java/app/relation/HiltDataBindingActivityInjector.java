/*
 * Runs the activity's component injection once, on its first context-available callback, guarded
 * by the activity's injected flag.
 */
package app.relation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a HiltDataBindingActivity the first time its context becomes available.
 */
public final class HiltDataBindingActivityInjector implements OnContextAvailableListener {
    public final HiltDataBindingActivity activity;

    public HiltDataBindingActivityInjector(HiltDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before inject runs, so any later callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((Injectable) activity.generatedComponent()).inject();
        }
    }
}
