/*
 * Voice-room action callback that ignores both the result code and the message.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class EmptyActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override // com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback
    public final void onCallback(int i, String str) {
    }
}
