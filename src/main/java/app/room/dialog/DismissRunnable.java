/*
 * Closes a PkResultDialog when run. PkResultDialog posts it with a 3000 ms delay so the result
 * image goes away by itself.
 */
package app.room.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRunnable implements Runnable {

    public final PkResultDialog dialog;

    public DismissRunnable(PkResultDialog pkResultDialog) {
        this.dialog = pkResultDialog;
    }

    @Override
    public final void run() {
        int i = PkResultDialog.DEFAULT_RESULT;
        PkResultDialog pkResultDialog = this.dialog;
        Intrinsics.checkNotNullParameter(pkResultDialog, "this$0");
        pkResultDialog.dismiss();
    }
}
