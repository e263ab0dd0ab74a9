package app.room.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.b0_2;

import app.scope.LifecycleScopes;
import app.ui.dialog.RealNameDialog;

/**
 * Confirm callback for CountMicDialog. Positive starts the purchase and closes the confirmation,
 * and negative does nothing.
 */
public final class ConfirmClickListener implements RealNameDialog.ConfirmCallback {
    public final CountMicDialog dialog;

    public ConfirmClickListener(CountMicDialog countMicDialog){
        dialog =  countMicDialog;
    }
    @Override
    public void positiveClick() {
        CountMicDialog dialog = this.dialog;
        // The purchase is launched in the owning CountMicDialog's lifecycle scope, not the
        // confirmation dialog's, and before that dialog is dismissed.
        b0_2.g(LifecycleScopes.of(dialog), null, 0, new StartPurchaseContinuation(dialog, null), 3);
        DialogFragment confirmDialog = dialog.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void negativeClick() {
    }
}
