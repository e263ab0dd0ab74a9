/*
 * Action that calls RoomConfigDialog.requestSettings for model type 1 with both values set to 0,
 * handing over a SettingsCallback built for the same dialog.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomConfigStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoomConfigDialog dialog;

    public RoomConfigStartAction(RoomConfigDialog roomConfigDialog){
        super(0);
        dialog = roomConfigDialog;
    }

    @Override
    public final Unit invoke() {
        int modelType = 1;
        RoomConfigDialog.requestSettings(dialog, modelType, 0, 0, new SettingsCallback(dialog));
        return Unit.INSTANCE;
    }
}
