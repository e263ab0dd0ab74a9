package app.room.ui;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import toast.ToastUtil;

/** Answer of taking or moving to a seat: a failure shows its message. */
public final class SeatMoveCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int seatIndex;

    public SeatMoveCallback(RoomBaseFragment fragment, int seatIndex) {
        this.fragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public void onCallback(int code, String msg) {
        if (code != 0) {
            ToastUtil.show(msg);
        }
    }
}
