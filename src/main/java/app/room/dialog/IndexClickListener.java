package app.room.dialog;

import android.view.View;

/** The mic chooser's second button (kind 1): answers index 2, then closes the sheet. */
public final class IndexClickListener implements View.OnClickListener {
    private final MicSelectDialog dialog;
    private final int kind;

    public IndexClickListener(MicSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 1) return;
        if (dialog.onIndexSelected != null) dialog.onIndexSelected.invoke(2);
        dialog.dismiss();
    }
}
