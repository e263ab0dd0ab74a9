/*
 * One click listener class shared by several screens. The type given at construction decides how
 * target is cast and which action onClick runs. Type 0 reports index 0 to a footmark provider's
 * callback. Types 1 to 4 open the decoration screen, dismiss a dialog, or show the first-charge
 * dialog. Any other value finishes a search screen.
 */
package ui.home;

import android.view.View;

import app.mine.MineFragment;
import app.room.dialog.LiveDataObserverWrapper;
import app.room.dialog.RoomSettingDialog;
import app.room.ui.PurchaseCoinContinuation;
import app.ui.dialog.FirstChargeDialog;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.search.ui.SearchActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import router.ARouterNavigator;

import user.manager.UserManager;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // The target must match the type. For example, new ClickListener(settingDialog, 1) would
        // throw ClassCastException on click, because case 1 casts to MineFragment.
        switch (this.type) {
            case 0:
                FootMarkItemProvider provider = (FootMarkItemProvider) obj;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Function1<? super Integer, Unit> onItemClick = provider.onItemClick;
                if (onItemClick != null) {
                    // Index 0 is the footmark row's create-room button. HeaderItemProvider's
                    // entries report 1 to 3 through the same kind of callback.
                    onItemClick.invoke(0);
                    return;
                }
                return;
            case 1:
                MineFragment mineFragment = (MineFragment) obj;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                ARouterNavigator.build("/module_mine/DecorationActivity").navigation(mineFragment.requireActivity());
                return;
            case 2:
                LiveDataObserverWrapper wrapperDialog = (LiveDataObserverWrapper) obj;
                Intrinsics.checkNotNullParameter(wrapperDialog, "this$0");
                wrapperDialog.dismiss();
                return;
            case 3:
                RoomSettingDialog settingDialog = (RoomSettingDialog) obj;
                Intrinsics.checkNotNullParameter(settingDialog, "this$0");
                settingDialog.dismiss();
                return;
            case 4:
                RoomBaseFragment roomFragment = (RoomBaseFragment) obj;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                // The dialog receives whatever UserManager holds at click time, which may be null.
                // It is shown in the fragment's child manager, so it is tied to that fragment's
                // lifecycle.
                FirstCharge firstCharge = UserManager.firstCharge;
                FirstChargeDialog firstChargeDialog = new FirstChargeDialog();
                firstChargeDialog.firstCharge = firstCharge;
                firstChargeDialog.listener = new PurchaseCoinContinuation(firstChargeDialog);
                firstChargeDialog.show(roomFragment.getChildFragmentManager(), firstChargeDialog.getTag());
                return;
            // Every type other than 0 to 4 ends up here.
            default:
                SearchActivity activity = (SearchActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
