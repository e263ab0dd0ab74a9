/*
 * Load-more listener for the manager settings screen. It fetches the manager list again for the
 * activity's room by launching FetchManagersCoroutine on the activity's view model.
 */
package cinema;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

import app.ktx.ViewModelExt;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ManagerRefreshListener implements OnLoadMoreListener {
    public final ManagerSettingActivity activity;

    public ManagerRefreshListener(ManagerSettingActivity managerSettingActivity) {
        this.activity = managerSettingActivity;
    }

    @Override
    public final void onLoadMore() {
        ManagerSettingActivity managerSettingActivity = this.activity;
        ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
        // The room id is read on each callback, so it follows the activity's current value.
        int roomId = managerSettingActivity.getRoomId();
        ViewModelExt.launch(viewModel, new FetchManagersCoroutine(viewModel, roomId, null));
    }
}
