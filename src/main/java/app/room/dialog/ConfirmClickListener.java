/*
 * Confirmation callback for CountMicDialog: accepting starts the purchase coroutine and closes the
 * confirm dialog, while declining does nothing.
 */
package app.room.dialog;

import androidx.fragment.app.DialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.scope.LifecycleScopes;
import app.ui.dialog.ConfirmDialog;

public final class ConfirmClickListener implements ConfirmDialog.Callback {
    public final CountMicDialog dialog;

    public ConfirmClickListener(CountMicDialog countMicDialog){
        dialog =  countMicDialog;
    }
    @Override
    public void positiveClick() {
        CountMicDialog dialog = this.dialog;
        // The coroutine runs in the scope obtained for the CountMicDialog, not the confirm dialog,
        // and it is launched before the confirm dialog is dismissed. When there is no confirm
        // dialog, the dismiss step is skipped.
        BuildersKt.launch(LifecycleScopes.of(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPurchaseContinuation(dialog, null));
        DialogFragment confirmDialog = dialog.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void negativeClick() {
    }
}
