/*
 * Turns admin dialog actions into view-model work: cancelling or granting admin for a user
 * launches setAdmin with the activity's room id and a flag of 0 or 1.
 */
package cinema;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

import app.ktx.ViewModelExt;
import app.room.ui2.AdminActionDialog;

public final class ManagerSettingsListener implements AdminActionDialog.Listener {
    public final ManagerSettingActivity activity;

    public ManagerSettingsListener(ManagerSettingActivity managerSettingActivity) {
        this.activity = managerSettingActivity;
    }

    @Override
    public final void onCancelAdmin(int userId) {
        ManagerSettingActivity managerSettingActivity = this.activity;
        ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
        // The room id is read at click time, so each call targets the activity's current room.
        int roomId = managerSettingActivity.getRoomId();
        // Passes 0 as the flag, so a cancel from the dialog maps to setAdmin(viewModel, roomId,
        // userId, 0).
        ViewModelExt.launch(viewModel, (scope, cont) -> SetAdminCoroutineKt.setAdmin(viewModel, roomId, userId, 0, cont));
    }

    @Override
    public final void onSetAdmin(int userId) {
        ManagerSettingActivity managerSettingActivity = this.activity;
        ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
        int roomId = managerSettingActivity.getRoomId();
        // Same call as onCancelAdmin but with flag 1, for granting the role.
        ViewModelExt.launch(viewModel, (scope, cont) -> SetAdminCoroutineKt.setAdmin(viewModel, roomId, userId, 1, cont));
    }
}
