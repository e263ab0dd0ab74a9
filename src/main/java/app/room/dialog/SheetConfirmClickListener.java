package app.room.dialog;

import android.view.View;

/** The ban-mic sheet's confirm (kind 0): hands "confirm" to its callback, then closes the sheet. */
public final class SheetConfirmClickListener implements View.OnClickListener {
    private final BanMicDialog dialog;
    private final int kind;

    public SheetConfirmClickListener(BanMicDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 0) return;
        if (dialog.callback != null) dialog.callback.invoke("confirm");
        dialog.dismiss();
    }
}
