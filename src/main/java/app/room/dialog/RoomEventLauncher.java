package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.common.event.BoxKeyEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Shared instance taking a String (the box keys bought, or "" when the purchase dialog closes).
 * Apart from its null check, the string is ignored: every call posts a BoxKeyEvent, on which the
 * game box reloads its keys.
 */
public final class RoomEventLauncher extends Lambda<Unit> implements Function1<String, Unit> {

  public static final RoomEventLauncher INSTANCE = new RoomEventLauncher();

  public RoomEventLauncher() {
    super(1);
  }

  @Override
  public final Unit invoke(String value) {
    Intrinsics.checkNotNullParameter(value, "it");
    EventBus.getDefault().post(new BoxKeyEvent());
    return Unit.INSTANCE;
  }

}
