package app.ui.dialog;

import android.view.View;

/** The close button of the purchase sheet (type 0): closes it. */
public final class PurchaseCloseListener implements View.OnClickListener {
    public final PurchaseBottomSheet sheet;
    public final int type;

    public PurchaseCloseListener(PurchaseBottomSheet sheet, int type) {
        this.sheet = sheet;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
