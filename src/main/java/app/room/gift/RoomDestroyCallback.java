/*
 * Shared callback that logs the string it gets after the room is destroyed; the string must be
 * non-null, since String.concat rejects null.
 */
package app.room.gift;

import com.blankj.utilcode.util.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomDestroyCallback extends Lambda implements Function1 {
    public static final RoomDestroyCallback INSTANCE = new RoomDestroyCallback();

    public RoomDestroyCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        LogUtils.i("onRoomDestroy ".concat(it));
        return Unit.INSTANCE;
    }
}
