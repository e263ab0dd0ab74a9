/*
 * Handles close and confirm style clicks with one class, choosing the branch from an int type set
 * at construction and casting the target for each branch. Branches 0 and 2 dismiss the
 * first-charge and room host dialogs, branch 1 starts the coin purchase job on the IO dispatcher,
 * and any other type opens a charm item receiver's home page or shows the 神秘人 toast.
 */
package app.ui.dialog;

import android.view.View;

import app.scope.LifecycleScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.RoomHostDialog;
import com.star.cosmo.room.bean.CharmBean;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import router.ARouterNavigator;
import toast.ToastUtil;

public final class DismissClickListener implements View.OnClickListener {

    private final int type;

    private final Object target;

    public DismissClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            case 1:
                GameBoxPurchaseCoinDialog dialog2 = (GameBoxPurchaseCoinDialog) target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                // Runs in a scope built by CoroutineScopeKt.CoroutineScope around Dispatchers.getIO(), not
                // the one used for the RoomHostDialog requests. The dialog is not dismissed here.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> dialog2.purchaseCoinJob(continuation));
                break;
            case 2:
                RoomHostDialog dialog3 = (RoomHostDialog) target;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                dialog3.dismiss();
                break;
            default:
                CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) target;
                // if user_id = 0, then "神秘人" else goto PersonalHomePageActivity
                if ((item != null && (item.getReceiver_user_info() == null || item.getReceiver_user_info().getUser_id() == 0) ? 1 : 0) != 0) {
                    ToastUtil.showInfo("神秘人");
                } else {
                    ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item != null ? item.getReceiver_user_info() != null ? item.getReceiver_user_info().getUser_id() : 0 : 0).navigation();
                }
                break;
        }
    }
}
