/*
 * Handles a request to join a room by id. If the fragment already shows that room it shows a
 * toast; otherwise it asks the config holder to enter the new room. It passes an ExitRoomLambda
 * whose exit status is this lambda's stored roomId and whose room id is the requested id.
 */
package app.room.ui;

import androidx.fragment.app.FragmentActivity;

import app.config.ConfigHolder;
import toast.ToastUtil;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JoinRoomCheckLambda extends Lambda implements Function1 {
    public final RoomFragment room;
    public final int roomId;

    public JoinRoomCheckLambda(RoomFragment roomFragment, int roomId) {
        super(1);
        this.room = roomFragment;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id arrives boxed as some Number and is narrowed to int, so a Long outside the int
        // range would wrap.
        int id = ((Number) obj).intValue();
        RoomFragment roomFragment = this.room;
        if (roomFragment.getRoomId() == id) {
            ToastUtil.show("你已在房间中");
        } else {
            FragmentActivity requireActivity = roomFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ConfigHolder.Companion.getInstance().enterRoom(requireActivity, id, new ExitRoomLambda(roomFragment, this.roomId, id));
        }
        return Unit.INSTANCE;
    }
}
