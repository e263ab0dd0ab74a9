package app.ui.dialog;

import android.view.View;

import app.decoration.DelayedActionRunnable;

/**
 * Confirming clicks: type 0 hands a PurchaseBottomSheet's confirm to its confirmListener and
 * closes the sheet; type 1 ends the VAP preview of a DecorationActivity.
 */
public final class PurchaseConfirmListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public PurchaseConfirmListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            PurchaseBottomSheet sheet = (PurchaseBottomSheet) target;
            if (sheet.confirmListener != null) sheet.confirmListener.confirm();
            sheet.dismiss();
        } else {
            new DelayedActionRunnable(target, 0).run();
        }
    }
}
