/*
 * Takes a token string and, when it is non-empty, calls exitRoom on the fragment's API with an
 * ExitRoomCallback that carries the exit status, room id and that token.
 */
package app.room.ui;

import com.star.cosmo.room.ui.roombase.RoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomLambda extends Lambda implements Function1 {
    public final RoomFragment room;
    public final int exitStatus;
    public final int roomId;

    public ExitRoomLambda(RoomFragment roomFragment, int exitStatus, int roomId) {
        super(1);
        this.room = roomFragment;
        this.exitStatus = exitStatus;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        String it2 = (String) obj;
        Intrinsics.checkNotNullParameter(it2, "it2");
        // An empty token skips the exit call entirely, so the current room stays open.
        if (it2.length() > 0) {
            RoomFragment roomFragment = this.room;
            roomFragment.getApi().exitRoom(new ExitRoomCallback(roomFragment, this.exitStatus, this.roomId, it2));
        }
        return Unit.INSTANCE;
    }
}
