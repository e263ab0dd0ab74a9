// Stand-in for the TRTC voice-room module (demo source of the SDK, not served; see README,
// "Stand-ins"): the audio-call part behind TRTCVoiceRoom.getVoiceRoomTRTCService(). There is no
// audio, so switching to the anchor role only answers; the answers not yet delivered are the
// callbacks this service holds, and releaseCallBack drops them.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.ArrayList;
import java.util.List;

public class VoiceRoomTRTCService {
    private final TRTCVoiceRoom voiceRoom;
    private final List<TRTCVoiceRoomCallback.ActionCallback> pending = new ArrayList<>();

    VoiceRoomTRTCService(TRTCVoiceRoom voiceRoom) {
        this.voiceRoom = voiceRoom;
    }

    public void switchToAnchor(final TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (voiceRoom) {
            if (!voiceRoom.isInRoom()) {
                voiceRoom.answer(callback, TRTCVoiceRoom.CODE_ERROR, "不在房间中");
                return;
            }
            if (callback == null) {
                return;
            }
            pending.add(callback);
        }
        voiceRoom.post(() -> {
            boolean held;
            synchronized (voiceRoom) {
                held = pending.remove(callback);
            }
            if (held) {
                callback.onCallback(TRTCVoiceRoom.CODE_OK, "switch to anchor success");
            }
        });
    }

    public void releaseCallBack() {
        synchronized (voiceRoom) {
            pending.clear();
        }
    }
}
