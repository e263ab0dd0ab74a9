package app.mine;

public final class OpenRoomLambda extends gm.n_2 implements fm.l_2 {
    public final int roomId;

    public OpenRoomLambda(int i) {
        super(1);
        this.roomId = i;
    }

    /**
     * The string argument is only null-checked. The room that opens depends only on roomId.
     */
    @Override
    public final Object invoke(Object obj) {
        gm.m_2.f((String) obj, "it");
        b3.a_2.b().getClass();
        b3.a_2.a("/module_room/RoomCommonActivity")
                .withInt("extraRoomId", roomId)
                .navigation();
        return tl.m_2.a;
    }
}
