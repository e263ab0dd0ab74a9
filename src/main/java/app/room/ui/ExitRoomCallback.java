/*
 * Handles the result of the fragment's exitRoom call. It runs the same steps for any result code:
 * it logs the code and message and sets the view model's current room id to the stored exit
 * status. It then saves the stored room id with its token as the fragment's room token and
 * finishes the host activity.
 */
package app.room.ui;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExitRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomFragment room;
    public final int exitStatus;
    public final int roomId;
    public final String token;

    public ExitRoomCallback(RoomFragment room, int exitStatus, int roomId, String token) {
        this.room = room;
        this.exitStatus = exitStatus;
        this.roomId = roomId;
        this.token = token;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomFragment room = this.room;
        String token = this.token;
        Intrinsics.checkNotNullParameter(room, "this$0");
        Intrinsics.checkNotNullParameter(token, "$it2");
        // The code is only logged and never branched on, so failure still records the token and
        // closes the screen.
        LogUtils.e(code, message);
        room.getRoomViewModel().setCurrentRoomId(this.exitStatus);
        room.roomToken = new Pair<>(this.roomId, token);
        // getActivity returns null once the fragment is detached, and in that case the finish step
        // is skipped.
        Activity activity = room.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
