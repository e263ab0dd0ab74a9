/*
 * Receives the reply to a request that removes one user from the black list at a given row. Every
 * outcome first hides the loading dialog. A 200 code removes the row from the adapter and switches
 * the layout to its empty state once the backing list is empty; any other code shows the server's
 * message. A network failure is passed to the base class first, then a generic toast is shown.
 */
package app.ui.callbacks;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class BlacklistRemoveCallback extends LiveRequestCallback<Empty> {
    public final BlackListActivity activity;
    /**
     * Adapter index of the row, captured when removal was requested.
     */
    public final int position;
    
    public final void onSuccessful(BaseResponse<Empty> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        BlackListActivity blackListActivity = this.activity;
        LoadingViewKt.toggleVisibility(blackListActivity.getLoadingDialog(), false);
        // Only 200 counts as success; a reply that arrives with any other code leaves the row in
        // place.
        if (response.getCode() == 200) {
            blackListActivity.adapter.removeAt(this.position);
            // The emptiness check runs after removeAt, so removing the last remaining row shows
            // the empty state.
            if (blackListActivity.blacklist.isEmpty()) {
                StateLayout stateLayout = blackListActivity.getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                stateLayout.showEmpty();
            }
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
    
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.show("网络异常");
    }
    
    public BlacklistRemoveCallback(BlackListActivity activity, int position) {
        super(activity);
        this.activity = activity;
        this.position = position;
    }
}
