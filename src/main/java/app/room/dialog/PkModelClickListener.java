/*
 * Swaps the room settings sheet for a screen manager dialog built from the sheet's current room
 * info.
 */
package app.room.dialog;

import android.view.View;

/** The settings sheet's screen-manager entry: opens the chat controls of the room. */
public final class PkModelClickListener implements View.OnClickListener {
    public final RoomConfigDialog dialog;
    public final int kind;

    public PkModelClickListener(RoomConfigDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ScreenManagerDialog screenManagerDialog = new ScreenManagerDialog(dialog.roomInfo);
        // Shown on the parent manager, not this sheet's child manager, so the new dialog survives
        // the sheet's dismiss.
        screenManagerDialog.show(dialog.getParentFragmentManager(), screenManagerDialog.getTag());
        dialog.dismiss();
    }
}
