package anchor;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/** Answer of switching the audio role to anchor on taking a seat: only logged. */
public final class AnchorSwitchCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public void onCallback(int code, String msg) {
        LogUtils.d("switchToAnchor", code, msg);
    }
}
