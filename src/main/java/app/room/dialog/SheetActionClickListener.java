/*
 * Handles the secondary action of two bottom sheets, chosen by type. Type 0 closes a BanMicDialog;
 * any other value reports choice 3 to a MicSelectDialog and then closes it.
 */
package app.room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SheetActionClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialogFragment sheet;

    public SheetActionClickListener(BottomSheetDialogFragment sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BottomSheetDialogFragment sheet = this.sheet;
        switch (type) {
            case 0:
                BanMicDialog banMicDialog = (BanMicDialog) sheet;
                Intrinsics.checkNotNullParameter(banMicDialog, "this$0");
                banMicDialog.dismiss();
                return;
            default:
                // Any type other than 0 treats the sheet as a MicSelectDialog, so another sheet
                // type fails with ClassCastException.
                final MicSelectDialog micSelectDialog = (MicSelectDialog) sheet;
                int defaultValue = MicSelectDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(micSelectDialog, "this$0");
                Function1 function1 = micSelectDialog.onIndexSelected;
                if (function1 != null) {
                    // The report runs before dismiss, so it sees the dialog still open. A null
                    // onIndexSelected only skips the report.
                    function1.invoke(3);
                }
                micSelectDialog.dismiss();
                return;
        }
    }
}
