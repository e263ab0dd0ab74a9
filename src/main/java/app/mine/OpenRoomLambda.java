/*
 * Opens "/module_room/RoomCommonActivity" for the room id fixed at construction. The String
 * argument is only null-checked and cast, and its value is not used.
 */
package app.mine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenRoomLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int roomId;

    public OpenRoomLambda(int i) {
        super(1);
        this.roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/module_room/RoomCommonActivity")
                .withInt("extraRoomId", roomId)
                .navigation();
        return Unit.INSTANCE;
    }
}
