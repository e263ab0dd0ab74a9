package app.room.gift;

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
        com.blankj.utilcode.util.c_2.e("onRoomDestroy ".concat(it));
        return Unit.INSTANCE;
    }
}
