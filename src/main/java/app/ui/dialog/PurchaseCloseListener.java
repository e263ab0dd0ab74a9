/*
 * Shared close handler: the type given at construction decides whether the target is dismissed as
 * a purchase sheet or finished as a decoration activity.
 */
package app.ui.dialog;

import android.view.View;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

/**
 * Closing clicks: type 0 closes a PurchaseBottomSheet, type 1 leaves a DecorationActivity.
 */
public final class PurchaseCloseListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public PurchaseCloseListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any nonzero type takes the activity branch, and a target that does not match its type
        // makes the cast throw ClassCastException.
        if (type == 0) {
            ((PurchaseBottomSheet) target).dismiss();
        } else {
            ((DecorationActivity) target).finish();
        }
    }
}
