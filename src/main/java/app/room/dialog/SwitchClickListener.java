package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.view.title.LiveTitleView;

import app.dialog.BoxComposeDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener shared by four target types. The type chooses the branch, and target must be of
 * that branch's class or the cast throws ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                RoomChooseTimeDialog roomChooseTimeDialog = (RoomChooseTimeDialog) target;
                Intrinsics.checkNotNullParameter(roomChooseTimeDialog, "this$0");
                // The value is passed as the string "600", not as a number.
                roomChooseTimeDialog.selectTime("600");
                return;
            case 1:
                RoomMenuDialog roomMenuDialog = (RoomMenuDialog) target;
                int menuCompanion = RoomMenuDialog.Companion;
                Intrinsics.checkNotNullParameter(roomMenuDialog, "this$0");
                roomMenuDialog.dismiss();
                return;
            case 2:
                ((BoxComposeDialog) target).dismiss();
                return;
            // Any type other than 0, 1 or 2 lands here. With no item callback set, the click does
            // nothing.
            default:
                LiveTitleView liveTitleView = (LiveTitleView) target;
                int titleCompanion = LiveTitleView.Companion;
                Intrinsics.checkNotNullParameter(liveTitleView, "this$0");
                LiveTitleView.OnItemTitleInterface onItemTitleInterface = liveTitleView.onItemTitleInterface;
                if (onItemTitleInterface != null) {
                    onItemTitleInterface.onMoreClick();
                    return;
                }
                return;
        }
    }
}
