package app.common;

import android.view.View;

import app.room.dialog.CpRelationDialog;
import app.room.dialog.RoomConfigDialog;

/**
 * The settings sheet's relation entry (kind 3): opens the seat relation sheet for the room and closes the settings.
 */
public final class RelationClickListener implements View.OnClickListener {
    public final RoomConfigDialog configDialog;
    public final int kind;

    public RelationClickListener(RoomConfigDialog configDialog, int kind) {
        this.configDialog = configDialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CpRelationDialog dialog = new CpRelationDialog(configDialog.roomInfo);
        dialog.show(configDialog.getParentFragmentManager(), dialog.getTag());
        configDialog.dismiss();
    }
}
