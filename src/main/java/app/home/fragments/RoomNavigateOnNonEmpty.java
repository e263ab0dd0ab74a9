package app.home.fragments;

import app.router.ARouterNavigator;

public final class RoomNavigateOnNonEmpty extends gm.n_2 implements fm.l_2 {
    public final int $roomId;

    public RoomNavigateOnNonEmpty(int i) {
        super(1);
        this.$roomId = i;
    }

    /**
     * Unlike RoomNavigateAction, an empty string does nothing here. Any non-empty string opens the
     * captured room.
     */
    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        gm.m_2.f(str2, "it");
        if (str2.length() > 0) {
            ARouterNavigator.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).navigation();
        }
        return tl.m_2.a;
    }
}
