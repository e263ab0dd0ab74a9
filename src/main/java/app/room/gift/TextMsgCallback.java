/*
 * Delivers a room text message once its sender's data has loaded. It posts a chat event with the
 * message and the loaded user, then passes both to the room listener. When no loaded user has the
 * id, neither happens.
 */
package app.room.gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextMsgCallback extends Lambda implements Function1 {
    public final String userId;
    public final String msg;
    public final RoomManager roomManager;

    public TextMsgCallback(String userId, String msg, RoomManager roomManager) {
        super(1);
        this.userId = userId;
        this.msg = msg;
        this.roomManager = roomManager;
    }

    @Override
    public final Object invoke(Object p1) {
        List<UserInfo> users = (List<UserInfo>) p1;
        UserInfo found = null;
        for (UserInfo it : users) {
            if (Intrinsics.areEqual(it.userId, this.userId)) {
                found = it;
                break;
            }
        }

        if (found != null) {
            // String.valueOf turns a null message into the text "null" for the event, while the
            // listener gets the raw value.
            RoomMsgEvent event = new RoomMsgEvent(
                    String.valueOf(this.msg), 0, null, null, found, null, null, null, 0, null, false, 0, 0, 8172, null);

            EventBus.getDefault().post(event);
            // The listener is read at call time, so whichever listener is set when the load
            // finishes receives the message.
            RoomListener listener = roomManager.listener;
            if (listener != null) {
                listener.onRecvRoomTextMsg(this.msg, found);
            }
        }
        return Unit.INSTANCE;
    }
}
