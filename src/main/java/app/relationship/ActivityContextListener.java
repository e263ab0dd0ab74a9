/*
 * Runs member injection for a HiltRelationshipBaseActivity once its context is ready, by casting
 * the activity's generated component to VisitorsActivityInjector and calling inject().
 */
package app.relationship;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltRelationshipBaseActivity activity;

    public ActivityContextListener(HiltRelationshipBaseActivity hiltRelationshipBaseActivity) {
        this.activity = hiltRelationshipBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRelationshipBaseActivity activity = this.activity;
        // The flag is set before injecting, so a later callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((VisitorsActivityInjector) activity.generatedComponent()).inject();
        }
    }
}
