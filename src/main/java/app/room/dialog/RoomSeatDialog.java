package app.room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.room.ui.RoomSeatCallback;

/**
 * The seat sheet the room owner opens on a room: the room, one's role in the room session, the seat and
 * who is told of the choice.
 */
public final class RoomSeatDialog extends BottomSheetDialogFragment {
    public final RoomInfoBean roomInfo;
    public final int role;
    public final int index;
    public final RoomSeatCallback callback;

    public RoomSeatDialog(RoomInfoBean roomInfo, int role, int index, RoomSeatCallback callback) {
        this.roomInfo = roomInfo;
        this.role = role;
        this.index = index;
        this.callback = callback;
    }
}
