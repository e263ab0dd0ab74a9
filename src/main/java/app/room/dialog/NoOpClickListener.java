/*
 * Click listener that reads RoomConfigDialog.DEFAULT_VALUE and takes no other action.
 */
package app.room.dialog;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int companion = RoomConfigDialog.DEFAULT_VALUE;
    }
}
