package app.base;

import android.view.View;

import app.room.dialog.RelationTimeDialog;

/**
 * The relation time sheet's third option: reports 10 to its onSelect and closes the sheet.
 */
public final class BaseClickListener implements View.OnClickListener {
    public final RelationTimeDialog dialog;
    public final int kind;

    public BaseClickListener(RelationTimeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.onSelect != null) {
            dialog.onSelect.invoke(10);
        }
        dialog.dismiss();
    }
}
