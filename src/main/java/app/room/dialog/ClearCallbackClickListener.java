/*
 * Handles a click by cancelling the dialog's pending clear runnable, removing it from the timer
 * view's queue before it runs.
 */
package app.room.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import roombinding.ClearCallbackBinding;

public final class ClearCallbackClickListener implements View.OnClickListener {
    public final ClearCallbackDialog dialog;

    public ClearCallbackClickListener(ClearCallbackDialog clearCallbackDialog) {
        this.dialog = clearCallbackDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClearCallbackDialog clearCallbackDialog = this.dialog;
        ClearCallbackBinding clearCallbackBinding = clearCallbackDialog.binding;
        // If the binding was never assigned, the intrinsic throws
        // UninitializedPropertyAccessException, so the following throw is never reached.
        if (clearCallbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        clearCallbackBinding.timerView.removeCallbacks(clearCallbackDialog.clearRunnable);
    }
}
