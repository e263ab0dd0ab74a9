/*
 * Injects a ManagerSettingBaseActivity when its context first becomes available. The activity's
 * injected flag makes later callbacks no-ops.
 */
package cinema;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;

public final class ManagerSettingContextListener implements OnContextAvailableListener {
    public final ManagerSettingBaseActivity owner;

    public ManagerSettingContextListener(ManagerSettingBaseActivity managerSettingBaseActivity) {
        this.owner = managerSettingBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ManagerSettingBaseActivity managerSettingBaseActivity = this.owner;
        if (!managerSettingBaseActivity.injected) {
            // Setting the flag before inject stops a repeated context callback from injecting
            // again.
            managerSettingBaseActivity.injected = true;
            ManagerInjectable injectable = (ManagerInjectable) managerSettingBaseActivity.generatedComponent();
            ManagerSettingActivity managerSettingActivity = (ManagerSettingActivity) managerSettingBaseActivity;
            // inject is called on the generated component, cast to ManagerInjectable.
            injectable.inject();
        }
    }
}
