/*
 * Picker callback that forwards two chosen integers to RoomConfigDialog.requestSettings as model
 * type 2. It passes a DismissOnInvokeFunction so that the SheetDialog closes when the request's
 * callback fires.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RoomConfigSelectListener extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final SheetDialog sheet;

    public final RoomConfigDialog dialog;

    public RoomConfigSelectListener(RoomConfigDialog dialog, SheetDialog fragment) {
        super(2);
        this.dialog = dialog;
        this.sheet = fragment;
    }

    @Override
    public final Unit invoke(Integer num, Integer num2) {
        // Unboxing throws NullPointerException on a null argument before any request is made.
        num.intValue();
        num2.intValue();
        DismissOnInvokeFunction callback = new DismissOnInvokeFunction(sheet);
        RoomConfigDialog.requestSettings(dialog, 2, num.intValue(), num2.intValue(), callback);
        return Unit.INSTANCE;
    }
}
