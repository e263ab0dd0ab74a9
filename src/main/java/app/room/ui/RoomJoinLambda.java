/*
 * Handles a join request for a room id. The same id just shows a toast. A different id asks the
 * config holder to enter it, passing an ExitRoomLambda with the fragment's current room id as exit
 * status and the new id as its room id.
 */
package app.room.ui;

import androidx.fragment.app.FragmentActivity;

import app.config.ConfigHolder;
import toast.ToastUtil;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomJoinLambda extends Lambda implements Function1 {
    public final RoomBaseFragment room;

    public RoomJoinLambda(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.room = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any boxed Number is accepted and narrowed to int before the comparison.
        int id = ((Number) obj).intValue();
        RoomBaseFragment room = this.room;
        if (room.getRoomId() == id) {
            ToastUtil.show("你已在房间中");
        } else {
            FragmentActivity activity = room.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The current room id is read here, before entering, so the exit callback can later
            // record the room being left.
            ConfigHolder.Companion.getInstance().enterRoom(activity, id, new ExitRoomLambda(room, room.getRoomId(), id));
        }
        return Unit.INSTANCE;
    }
}
