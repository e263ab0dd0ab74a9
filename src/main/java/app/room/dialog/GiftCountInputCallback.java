package app.room.dialog;

import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Applies a gift count, chosen as text, to the dialog.
 */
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
        if (roomSelectGiftDialog.getSingleSeat() != null) {
            roomSelectGiftDialog.setSelectCount(text);
        }
        TextView textView = roomSelectGiftDialog.inputNumText;
        if (textView != null) {
            textView.setText(text);
        }
        // The text is parsed last. A non-numeric or empty string still reaches the seat update and
        // the label, and the NumberFormatException then leaves selectCount unchanged.
        roomSelectGiftDialog.selectCount = Integer.parseInt(text);
        return Unit.INSTANCE;
    }
}
