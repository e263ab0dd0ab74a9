/*
 * Turns a result string into the RoomSelfDialog's outcome: only the exact string success forwards
 * open_mic to the dialog's onResult, when one is set, and every string ends by dismissing the
 * dialog. A null argument throws before either step.
 */
package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomSelfDialog$ResultHandler extends Lambda implements Function1 {

  public final RoomSelfDialog dialog;

  @Override
  public final Object invoke(Object result) {
    String value = (String) result;
    Intrinsics.checkNotNullParameter(value, "it");

    if (Intrinsics.areEqual(value, "success")) {
      Function1 callback = dialog.onResult;
      if (callback != null) {
        callback.invoke("open_mic");
      }
    }
    dialog.dismiss();
    return Unit.INSTANCE;
  }

  public RoomSelfDialog$ResultHandler(RoomSelfDialog owner) {
    super(1);
    dialog = owner;
  }
}
