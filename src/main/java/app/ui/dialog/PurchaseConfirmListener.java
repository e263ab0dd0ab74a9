package app.ui.dialog;

import android.view.View;

/**
 * The confirm button of a purchase: type 0 hands the purchase sheet's confirm on to its listener.
 */
public final class PurchaseConfirmListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PurchaseConfirmListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            PurchaseBottomSheet sheet = (PurchaseBottomSheet) target;
            if (sheet.confirmListener != null) sheet.confirmListener.confirm();
        }
    }
}
