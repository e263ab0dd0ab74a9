/*
 * Callback that, for a non-empty string, opens the room screen for the room held by a list entity,
 * reading the room id at call time rather than at construction.
 */
package app.home.fragments;

import router.ARouterNavigator;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomNavigateOnText extends Lambda implements Function1 {
    public final QuickMultipleEntity $quickEntity;

    public RoomNavigateOnText(QuickMultipleEntity quickMultipleEntity) {
        super(1);
        this.$quickEntity = quickMultipleEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it2");
        if (str2.length() > 0) {
            Postcard withInt = ARouterNavigator.build("/module_room/RoomCommonActivity");
            PartyListBean.Room room = this.$quickEntity.getRoom();
            Integer room_id = room != null ? room.getRoom_id() : null;
            // If the entity has no room or the room has no id, this throws NullPointerException
            // before navigation; an empty string skips this read entirely.
            Intrinsics.checkNotNull(room_id);
            withInt.withInt("extraRoomId", room_id.intValue()).navigation();
        }
        return Unit.INSTANCE;
    }
}
