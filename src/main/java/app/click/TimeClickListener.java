/*
 * Clicking opens an alert holding a digits-only field; confirming passes a non-empty entry, as the
 * typed text, to selectTime of the RoomChooseTimeDialog given at construction, while cancelling or
 * confirming an empty field closes the alert without a choice.
 */
package app.click;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.room.dialog.RoomChooseTimeDialog;

/** The count-down chooser's custom length (kind 1): asks for the seconds, then picks them. */
public final class TimeClickListener implements View.OnClickListener {
    private final RoomChooseTimeDialog dialog;
    private final int kind;

    public TimeClickListener(RoomChooseTimeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditText input = new EditText(view.getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(view.getContext())
                .setTitle("自定义倒计时(秒)")
                .setView(input)
                .setPositiveButton("确定", (d, which) -> {
                    // The length check keeps an empty string from ever reaching selectTime.
                    if (input.length() > 0) dialog.selectTime(input.getText().toString());
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
