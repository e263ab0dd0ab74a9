/*
 * Callback that opens the room screen for its stored room id only when the string it receives is
 * non-empty.
 */
package app.home.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.ARouterNavigator;

public final class RoomNavigateOnNonEmpty extends Lambda implements Function1 {
    public final int $roomId;

    public RoomNavigateOnNonEmpty(int i) {
        super(1);
        this.$roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        // For example, "ok" navigates to the room, while "" just returns Unit with no navigation.
        if (str2.length() > 0) {
            ARouterNavigator.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).navigation();
        }
        return Unit.INSTANCE;
    }
}
