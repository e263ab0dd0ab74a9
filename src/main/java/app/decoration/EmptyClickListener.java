/*
 * Click listener keyed by a type number: type 0 reads RaffleResultDialog.INIT_MARKER into a local,
 * and any other type returns at once.
 */
package app.decoration;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public final int type;

    public EmptyClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int marker = RaffleResultDialog.INIT_MARKER;
                break;
            }
            default:
                break;
        }
    }
}
