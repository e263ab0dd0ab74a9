package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Shared instance taking a String. Apart from its null check, the string is ignored, and every
 * call starts a new RoomEventCoroutine in a fresh scope.
 */
public final class RoomEventLauncher extends Lambda implements Function1 {

  public static final RoomEventLauncher INSTANCE = new RoomEventLauncher();

  public RoomEventLauncher() {
    super(1);
  }

  @Override
  public final Object invoke(Object value) {
    Intrinsics.checkNotNullParameter((String) value, "it");
    androidx.lifecycle.b0_2.g(CoroutineScopeKt.CoroutineScope(qm.n0_2.c), null, 0,
        new RoomEventCoroutine(null), 3);
    return Unit.INSTANCE;
  }

}
