package cinema;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

import app.ktx.ViewModelExt;

public final class ManagerRefreshListener implements d6.f_2 {
    public final ManagerSettingActivity activity;

    public ManagerRefreshListener(ManagerSettingActivity managerSettingActivity) {
        this.activity = managerSettingActivity;
    }

    @Override
    public final void a() {
        ManagerSettingActivity managerSettingActivity = this.activity;
        ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
        int roomId = managerSettingActivity.getRoomId();
        ViewModelExt.launch(viewModel, new FetchManagersCoroutine(viewModel, roomId, null));
    }
}
