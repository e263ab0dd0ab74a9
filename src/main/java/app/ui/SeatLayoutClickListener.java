/*
 * Opens the mic-mode choice from the room settings sheet and sends the choice back to that sheet
 * through a RoomModeListener built around it.
 */
package app.ui;

import android.view.View;

import app.room.dialog.MicModeDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomModeListener;

/** The settings sheet's mic entry: asks for the mic mode (free or apply). */
public final class SeatLayoutClickListener implements View.OnClickListener {
    public final RoomConfigDialog dialog;
    public final int kind;

    public SeatLayoutClickListener(RoomConfigDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MicModeDialog modeDialog = new MicModeDialog(new RoomModeListener(dialog));
        // The dialog goes on the sheet's parent fragment manager, so it is hosted beside the sheet
        // rather than inside it.
        modeDialog.show(dialog.getParentFragmentManager(), modeDialog.getTag());
    }
}
