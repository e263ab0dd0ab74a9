/*
 * Runs Hilt injection for RelationActivity once its context becomes available.
 */
package app.relation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.main.user.RelationActivity;

public final class RelationActivityInjector implements OnContextAvailableListener {
    public final HiltGeneratedActivity activity;

    public RelationActivityInjector(HiltGeneratedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag stops a second injection if the listener fires again; the activity is
        // cast to RelationActivity, so any other subclass would fail here.
        if (!activity.injected) {
            activity.injected = true;
            Injectable injector = (Injectable) activity.generatedComponent();
            RelationActivity injectedActivity = (RelationActivity) activity;
            injector.inject();
        }
    }
}
