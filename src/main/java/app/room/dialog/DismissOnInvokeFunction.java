/*
 * Callback that ignores the integer it receives and dismisses the wrapped SheetDialog;
 * RoomConfigSelectListener hands it to requestSettings.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissOnInvokeFunction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SheetDialog sheet;

    public DismissOnInvokeFunction(SheetDialog fragment){
        super(1);
        sheet = fragment;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing makes a null argument throw NullPointerException before the dismiss happens.
        num.intValue();
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
