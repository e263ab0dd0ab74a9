/*
 * Click listener that reads a static field of GameBoxPurchaseCoinDialog and otherwise does
 * nothing.
 */
package app.room.dialog;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Object companion = GameBoxPurchaseCoinDialog.Companion;
    }
}
