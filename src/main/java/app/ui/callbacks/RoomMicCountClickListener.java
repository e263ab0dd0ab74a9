/*
 * From the room settings sheet, opens the mic-count dialog for the sheet's room, then closes the
 * sheet.
 */
package app.ui.callbacks;

import android.view.View;

import app.room.dialog.CountMicDialog;
import app.room.dialog.RoomConfigDialog;

/** The settings sheet's mic-count entry: opens the seat counting switch and its clearing. */
public final class RoomMicCountClickListener implements View.OnClickListener {
    public final RoomConfigDialog dialog;
    public final int kind;

    public RoomMicCountClickListener(RoomConfigDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CountMicDialog countMicDialog = new CountMicDialog(dialog.roomInfo);
        countMicDialog.show(dialog.getParentFragmentManager(), countMicDialog.getTag());
        // The sheet is dismissed only after the count dialog is shown on the parent fragment
        // manager, which belongs to the sheet's host, so the new dialog stays when the sheet goes.
        dialog.dismiss();
    }
}
