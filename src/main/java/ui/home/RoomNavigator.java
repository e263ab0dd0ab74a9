/*
 * One-argument function that opens the common room screen for the room it holds. It passes the
 * room's ID as "extraRoomId".
 */
package ui.home;

import com.star.cosmo.home.bean.PartyListBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.ARouterNavigator;

import kotlin.Unit;

public final class RoomNavigator extends Lambda implements Function1 {
    public final PartyListBean.Room room;

    public RoomNavigator(PartyListBean.Room room) {
        super(1);
        this.room = room;
    }

    @Override
    public final Object invoke(Object obj) {
        String it2 = (String) obj;
        Intrinsics.checkNotNullParameter(it2, "it2");
        // An empty string means no navigation; any non-empty value, whatever its content, opens
        // the room.
        if (it2.length() > 0) {
            ARouterNavigator.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.room.getRoom_id()).navigation();
        }
        return Unit.INSTANCE;
    }
}
