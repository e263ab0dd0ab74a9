/*
 * Dispatches a click by the action code set at construction and casts the target to the type each
 * case needs. Code 0 closes the general settings screen, and code 1 opens the home page of a
 * love-rank sender. Code 2 closes the singing dialog, and any other code lets only the room owner
 * start dissolving the room. That last path builds a confirmation dialog, stores it on the config
 * dialog and shows it; acting on the choice is left to the callback bound to the config dialog.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import com.star.cosmo.room.bean.LoveRankBean;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomConfirmCallback;
import app.ui.dialog.RealNameDialog;
import kotlin.jvm.internal.Intrinsics;
import app.room.gift.RoomManager;
import router.ARouterNavigator;
import toast.ToastUtil;

public final class GeneralSettingClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                GeneralSettingActivity settingActivity = (GeneralSettingActivity) target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.onBackPressed();
                break;
            }
            case 1: {
                LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A sender id of 0 marks an anonymous sender.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                } else {
                    // The sender id reaches the home page screen as the "extraCommon" int extra,
                    // with no explicit context passed to navigation.
                    ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                break;
            }
            case 2: {
                GameSingingDialog singingDialog = (GameSingingDialog) target;
                Intrinsics.checkNotNullParameter(singingDialog, "this$0");
                singingDialog.dismiss();
                break;
            }
            default: {
                RoomConfigDialog configDialog = (RoomConfigDialog) target;
                Intrinsics.checkNotNullParameter(configDialog, "this$0");
                // A non-owner gets a toast, and no confirmation dialog is built.
                if (!RoomManager.instanceHolder.getInstance().isSelfRoomOwner()) {
                    ToastUtil.show("只有房主才可以解散房间");
                } else {
                    // The left button confirms and the right one cancels; the callback wired to
                    // the config dialog receives the button press.
                    RoomConfirmCallback callback = new RoomConfirmCallback(configDialog);
                    RealNameDialog dialog = new RealNameDialog();
                    dialog.setContent("解散房间将清空房间人员哦～");
                    dialog.setLeftBtn("确定");
                    dialog.setRightBtn("取消");
                    dialog.setListener(callback);
                    // The dialog is stored on the config dialog before it is shown, and the null
                    // check below reads it back from that field.
                    configDialog.confirmDialog = dialog;
                    FragmentManager parentFragmentManager = configDialog.getParentFragmentManager();
                    Fragment confirmDialog = configDialog.confirmDialog;
                    Intrinsics.checkNotNull(confirmDialog);
                    // This dialog has not been added yet, so show receives a null tag.
                    String simpleName = confirmDialog.getTag();
                    dialog.show(parentFragmentManager, simpleName);
                }
                break;
            }
        }
    }
    
    public GeneralSettingClickListener(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }
}
