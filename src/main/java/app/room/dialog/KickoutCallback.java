package app.room.dialog;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/** The seat kick after a user was removed from the room: a user who was on no seat leaves none. */
public final class KickoutCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public void onCallback(int code, String msg) {
        if (code != 0) LogUtils.d("KickoutCallback", code, msg);
    }
}
