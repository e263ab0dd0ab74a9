/*
 * Handles a gift count typed in RoomSelectGiftDialog. Text that parses as an int is copied to the
 * dialog's seat count, its input text view and its numeric selectCount.
 */
package app.room.dialog;

import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GiftCountInputCallback extends Lambda implements Function1 {

    public final RoomSelectGiftDialog dialog;

    public GiftCountInputCallback(RoomSelectGiftDialog roomSelectGiftDialog) {
        super(1);
        this.dialog = roomSelectGiftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "it");
        RoomSelectGiftDialog roomSelectGiftDialog = this.dialog;
        // The text is parsed first. A non-numeric, empty or too large count changes neither the
        // seat label, the count shown nor selectCount.
        int count;
        try {
            count = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return Unit.INSTANCE;
        }
        // The seat count is set only when a single seat is selected. A text such as "-3" parses,
        // so a negative count also reaches every target here.
        if (roomSelectGiftDialog.getSingleSeat() != null) {
            roomSelectGiftDialog.setSelectCount(text);
        }
        // inputNumText may be null; then only the shown text is skipped.
        TextView textView = roomSelectGiftDialog.inputNumText;
        if (textView != null) {
            textView.setText(text);
        }
        roomSelectGiftDialog.selectCount = count;
        return Unit.INSTANCE;
    }
}
