/*
 * Reports the result of taking someone off the microphone. Code 0 counts as success; any other
 * code counts as failure.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.functions.Function1;

import toast.ToastUtil;

public final class MicDownCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final Function1 callback;

    public MicDownCallback(Function1 func) {
        this.callback = func;
    }

    @Override
    public final void onCallback(int i, String message) {
        Function1 function1 = this.callback;
        if (i != 0) {
            if (function1 != null) {
                // Any failure is passed on as 999, whatever the actual code was, and the received
                // message is then toasted.
                function1.invoke(999);
            }
            ToastUtil.show(message);
        } else {
            if (function1 != null) {
                function1.invoke(0);
            }
            ToastUtil.show("抱下麦成功");
        }
    }
}
