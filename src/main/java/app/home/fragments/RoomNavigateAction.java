package app.home.fragments;

public final class RoomNavigateAction extends gm.n_2 implements fm.l_2 {
    public final int $roomId;

    public RoomNavigateAction(int i) {
        super(1);
        this.$roomId = i;
    }

    /**
     * Navigates to the captured room on every call, even when the string is empty.
     */
    @Override
    public final Object invoke(Object obj) {
        gm.m_2.f((String) obj, "it");
        b3.a_2.b().getClass();
        b3.a_2.a("/module_room/RoomCommonActivity").withInt("extraRoomId", this.$roomId).navigation();
        return tl.m_2.a;
    }
}
