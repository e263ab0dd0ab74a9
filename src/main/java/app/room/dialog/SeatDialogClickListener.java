/*
 * Click handler on RoomConfigDialog that opens one of two follow-up dialogs on the parent fragment
 * manager. With roomExists true, it is a RoomSettingDialog built from the room info and a start
 * action; otherwise it is a RoomSettingResetDialog whose selection goes to
 * RoomConfigSelectListener.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class SeatDialogClickListener implements View.OnClickListener {
    public final boolean roomExists;

    public final RoomConfigDialog dialog;

    public SeatDialogClickListener(boolean roomExists, RoomConfigDialog roomConfigDialog) {
        this.roomExists = roomExists;
        this.dialog = roomConfigDialog;
    }

    @Override
    public final void onClick(View view) {
        RoomConfigDialog roomConfigDialog = this.dialog;
        Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
        if (this.roomExists) {
            RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
            // roomInfo must be loaded in both branches; a null throws NullPointerException before
            // any dialog is built.
            Intrinsics.checkNotNull(roomInfoBean);
            RoomConfigStartAction roomConfigStartAction = new RoomConfigStartAction(roomConfigDialog);
            RoomSettingDialog settingDialog = new RoomSettingDialog(roomInfoBean, roomConfigStartAction);
            // The new dialog is stored in roomDialog first, so the tag read next comes from that
            // same, not yet added, dialog.
            roomConfigDialog.roomDialog = settingDialog;
            FragmentManager parentFragmentManager = roomConfigDialog.getParentFragmentManager();
            Fragment roomDialog = roomConfigDialog.roomDialog;
            if (roomDialog != null) {
                settingDialog.show(parentFragmentManager, roomDialog.getTag());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("roomDialog");
                throw null;
            }
        } else {
            RoomInfoBean roomInfoBean2 = roomConfigDialog.roomInfo;
            Intrinsics.checkNotNull(roomInfoBean2);
            RoomSettingResetDialog settingRstDialog = new RoomSettingResetDialog();
            settingRstDialog.show(roomConfigDialog.getParentFragmentManager(), settingRstDialog.getTag());
            // The listener is set after show() is called, on the same dialog instance that was
            // shown.
            settingRstDialog.listener = new RoomConfigSelectListener(roomConfigDialog, settingRstDialog);
        }
    }
}
