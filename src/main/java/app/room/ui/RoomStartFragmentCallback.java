/*
 * Completion callback for a StartRoomEvent action on a RoomBaseFragment. Whatever the result code,
 * it logs the code and message and points the view model's current room id at the fragment's room
 * id. It then saves the event's room id with the captured string as the room token and finishes
 * the host activity when one exists.
 */
package app.room.ui;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStartFragmentCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment room;
    public final StartRoomEvent roomEvent;
    public final String roomId;

    public RoomStartFragmentCallback(RoomBaseFragment room, StartRoomEvent roomEvent, String roomId) {
        this.room = room;
        this.roomEvent = roomEvent;
        this.roomId = roomId;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseFragment room = this.room;
        StartRoomEvent roomEvent = this.roomEvent;
        String roomId = this.roomId;
        Intrinsics.checkNotNullParameter(room, "this$0");
        Intrinsics.checkNotNullParameter(roomEvent, "$roomEvent");
        Intrinsics.checkNotNullParameter(roomId, "$it2");
        // Only logged; the steps below run the same on success and on failure.
        LogUtils.e(code, message);
        room.getRoomViewModel().setCurrentRoomId(room.getRoomId());
        room.roomToken = new Pair<>(roomEvent.getRoomId(), roomId);
        Activity activity = room.getActivity();
        // getActivity is null after detach, and then nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
