/*
 * Handles clicks for several screens with one class, choosing the branch from an int type set at
 * construction and casting the target for each branch. Branch 0 hands the first-charge dialog's
 * chosen tier to its listener, so one of the tier branches in ActionClickListener,
 * OptionClickListener or CounterClickListener must have set selectedItem first. Branch 1 closes
 * the about screen, branch 2 dismisses the coin dialog, branch 3 sends a set-admin request, and
 * any other type opens a charm receiver's home page.
 */
package app.ui.dialog;

import android.view.View;

import app.scope.LifecycleScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.RoomHostDialog;
import app.room.dialog.SetAdminRequest;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;
import com.star.cosmo.room.bean.CharmBean;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;
import toast.ToastUtil;

public final class NavigationClickListener implements View.OnClickListener {

    private final int type;

    private final Object target;

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                FirstChargeDialog.ItemSelectListener listener = dialog.listener;
                if (listener != null) {
                    FirstCharge.FirstChargeItem item = dialog.selectedItem;
                    // Throws NullPointerException when no tier was picked yet or the item list was
                    // null at selection; with no listener set, nothing is checked and nothing
                    // happens.
                    Intrinsics.checkNotNull(item);
                    listener.onItemSelected(item);
                }
                break;
            case 1:
                AboutUsActivity activity = (AboutUsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 2:
                GameBoxPurchaseCoinDialog dialog2 = (GameBoxPurchaseCoinDialog) target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                break;
            case 3:
                RoomHostDialog dialog3 = (RoomHostDialog) target;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                // Launched with the same arguments as the kick and mute requests on
                // RoomHostDialog.
                BuildersKt.launch(LifecycleScopes.of(dialog3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetAdminRequest(dialog3).invoke(continuation));
                break;
            default:
                CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) target;
                // if user_id = 0, then "神秘人" else goto PersonalHomePageActivity
                if ((item != null && item.getReceiver_user_info() != null && (item.getReceiver_user_info().getUser_id() == 0) ? 1 : 0) != 0) {
                    ToastUtil.showInfo("神秘人");
                } else {
                    ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item != null ? item.getReceiver_user_info() != null ? item.getReceiver_user_info().getUser_id() : 0 : 0).navigation();
                }
                break;
        }
    }
}
