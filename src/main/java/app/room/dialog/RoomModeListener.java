/*
 * Mode picker callback for RoomConfigDialog: free mode reports 1 and apply mode reports 2 to the
 * dialog's onModeChanged callback, and each then shows a toast naming the mode.
 */
package app.room.dialog;

import toast.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomModeListener implements MicModeDialog.Callback {
    public final RoomConfigDialog dialog;

    public RoomModeListener(RoomConfigDialog roomConfigDialog){
        dialog = roomConfigDialog;
    }
    @Override
    public void onFreeMode() {
        Function1<? super Integer, Unit> function1 = this.dialog.onModeChanged;
        // The toast is shown even when no onModeChanged callback has been set.
        if (function1 != null) {
            function1.invoke(1);
        }
        ToastUtil.show("自由模式");
    }

    @Override
    public void onApplyMode() {
        Function1<? super Integer, Unit> function1 = this.dialog.onModeChanged;
        if (function1 != null) {
            function1.invoke(2);
        }
        ToastUtil.show("申请模式");
    }
}
