/*
 * Context-available callback for HiltVisitorsBaseActivity: on the first call it sets the
 * activity's injected flag, then casts the activity's generated component to
 * VisitorsActivityInjector and calls inject(); later calls do nothing.
 */
package app.relationship;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VisitorsContextListener implements OnContextAvailableListener {
    public final HiltVisitorsBaseActivity activity;

    public VisitorsContextListener(HiltVisitorsBaseActivity hiltVisitorsBaseActivity) {
        this.activity = hiltVisitorsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltVisitorsBaseActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((VisitorsActivityInjector) activity.generatedComponent()).inject();
        }
    }
}
