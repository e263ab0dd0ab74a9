package app.mic;

import android.view.View;

import app.room.dialog.MicSelectDialog;

/** The mic chooser's first button (kind 2): answers index 1, then closes the sheet. */
public final class MicSelectClickListener implements View.OnClickListener {
    private final MicSelectDialog dialog;
    private final int kind;

    public MicSelectClickListener(MicSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 2) return;
        if (dialog.onIndexSelected != null) dialog.onIndexSelected.invoke(1);
        dialog.dismiss();
    }
}
