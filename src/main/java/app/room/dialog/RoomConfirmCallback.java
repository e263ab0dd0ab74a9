/*
 * Bridges the two buttons of a RealNameDialog prompt to a RoomConfigDialog: the negative button
 * closes its confirmDialog, the positive button reports an empty string through onStringPicked.
 */
package app.room.dialog;

import androidx.fragment.app.DialogFragment;

import app.ui.dialog.RealNameDialog;

import kotlin.jvm.functions.Function1;

public final class RoomConfirmCallback implements RealNameDialog.ClickListener {
    public final RoomConfigDialog dialog;

    public RoomConfirmCallback(RoomConfigDialog roomConfigDialog) {
        this.dialog = roomConfigDialog;
    }

    @Override
    public final void negativeClick() {
        DialogFragment confirmDialog = this.dialog.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public final void positiveClick() {
        Function1 onConfirm = this.dialog.onStringPicked;
        if (onConfirm != null) {
            // Passes an empty string and leaves the confirm dialog open.
            onConfirm.invoke("");
        }
    }
}
