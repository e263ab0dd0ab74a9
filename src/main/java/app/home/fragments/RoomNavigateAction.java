/*
 * Callback that opens the room screen for a fixed room id, passed as the extraRoomId extra; the
 * string argument must not be null, but its content is never read.
 */
package app.home.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.ARouterNavigator;

public final class RoomNavigateAction extends Lambda implements Function1 {
    public final int $roomId;

    public RoomNavigateAction(int i) {
        super(1);
        this.$roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ARouterNavigator.getInstance().getClass();
        ARouterNavigator.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).navigation();
        return Unit.INSTANCE;
    }
}
