/*
 * On click, submits the text on a KickoutReasonDialog's confirm reason view as the chosen kick-out
 * reason.
 */
package app.room.dialog;

import android.view.View;

import app.binding2.SixTextBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmReasonClickListener implements View.OnClickListener {

    public final KickoutReasonDialog dialog;

    public ConfirmReasonClickListener(KickoutReasonDialog kickoutReasonDialog) {
        this.dialog = kickoutReasonDialog;
    }

    @Override
    public final void onClick(View view) {
        KickoutReasonDialog kickoutReasonDialog = this.dialog;
        Intrinsics.checkNotNullParameter(kickoutReasonDialog, "this$0");
        SixTextBaseBinding sixTextBaseBinding = kickoutReasonDialog.binding;
        if (sixTextBaseBinding != null) {
            // The text is read at click time, so it reflects the view's current content.
            // submitReason then opens the time dialog and closes this one.
            kickoutReasonDialog.submitReason(sixTextBaseBinding.confirmReasonText.getText().toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
