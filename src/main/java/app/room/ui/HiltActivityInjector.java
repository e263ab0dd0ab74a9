/*
 * Runs dependency injection for an InjectedActivity the first time a context becomes available. It
 * sets the activity's injected flag before fetching its generated component and calling inject.
 * Any later callback sees the flag and does nothing.
 */
package app.room.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

public final class HiltActivityInjector implements OnContextAvailableListener {
    public final InjectedActivity activity;

    public HiltActivityInjector(InjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            InjectedActivityComponent component = (InjectedActivityComponent) activity.generatedComponent();
            // The cast only verifies that the activity is the injected type.
            RoomCommonActivity roomActivity = (RoomCommonActivity) activity;
            component.inject();
        }
    }
}
