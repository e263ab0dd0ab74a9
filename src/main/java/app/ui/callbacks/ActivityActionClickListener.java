/*
 * Routes a click to one of three actions picked by the action code set at construction, and casts
 * the stored target to the type that case expects. Code 0 closes an input screen. Code 1 opens a
 * coin-purchase dialog for the singing dialog's activity id. Any other code sends the room owner
 * to the manager settings screen. A target of the wrong type for its code fails with a
 * ClassCastException on click.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.InputContentActivity;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.room.dialog.RedemptionRefreshLambda;
import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomConfigDialog;
import kotlin.jvm.internal.Intrinsics;
import app.room.gift.RoomManager;
import router.ARouterNavigator;
import toast.ToastUtil;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                InputContentActivity inputActivity = (InputContentActivity) target;
                Intrinsics.checkNotNullParameter(inputActivity, "this$0");
                inputActivity.onBackPressed();
                break;
            }
            case 1: {
                GameSingingDialog singingDialog = (GameSingingDialog) target;
                Intrinsics.checkNotNullParameter(singingDialog, "this$0");
                // The purchase dialog gets a refresh callback bound to the singing dialog. It is
                // shown on the singing dialog's parent fragment manager, whatever the variable
                // name says.
                GamePurchaseCoinDialog dlg = new GamePurchaseCoinDialog(singingDialog.actId, new RedemptionRefreshLambda(singingDialog));
                FragmentManager childFragmentManager = singingDialog.getParentFragmentManager();
                // The tag is read from a dialog that has not been added yet, so show receives a
                // null tag.
                String simpleName = dlg.getTag();
                dlg.show(childFragmentManager, simpleName);
                break;
            }
            default: {
                RoomConfigDialog configDialog = (RoomConfigDialog) target;
                Intrinsics.checkNotNullParameter(configDialog, "this$0");
                // A non-owner only sees a toast, and the config dialog stays open.
                if (!RoomManager.instanceHolder.getInstance().isSelfRoomOwner()) {
                    ToastUtil.show("只有房主才有操作管理员权限");
                } else {
                    Postcard postcard = ARouterNavigator.build("/module_room/ManagerSettingActivity");
                    RoomInfoBean roomInfo = configDialog.roomInfo;
                    // With no room info loaded, the screen opens with room id 0. The config dialog
                    // is dismissed only after navigation has been started.
                    postcard.withInt("extraRoomID", roomInfo != null ? roomInfo.getRoom_id() : 0).navigation();
                    configDialog.dismiss();
                }
                break;
            }
        }
    }
    
    public ActivityActionClickListener(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }
}
