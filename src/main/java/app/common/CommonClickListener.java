package app.common;

import android.view.View;

import app.room.dialog.RelationTimeDialog;

/**
 * The relation time sheet's first option: reports 5 to its onSelect and closes the sheet.
 */
public final class CommonClickListener implements View.OnClickListener {
    public final RelationTimeDialog dialog;
    public final int kind;

    public CommonClickListener(RelationTimeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.onSelect != null) {
            dialog.onSelect.invoke(5);
        }
        dialog.dismiss();
    }
}
