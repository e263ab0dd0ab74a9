/*
 * Posts a loudspeaker chat event once the sender named by form_user_id is found in the loaded
 * list, with the message content as the text and the event's boolean flag false. When the sender
 * is missing, nothing is posted.
 */
package app.room.gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoudSpeakerCallback extends Lambda implements Function1 {
    public final LoudSpeaker speaker;

    public LoudSpeakerCallback(LoudSpeaker speaker) {
        super(1);
        this.speaker = speaker;
    }

    @Override
    public final Object invoke(Object p1) {
        List<UserInfo> users = (List<UserInfo>) p1;
        UserInfo found = null;
        for (UserInfo it : users) {
            // Ids are compared as strings, so the numeric form_user_id is turned into its decimal
            // text first.
            if (Intrinsics.areEqual(it.userId, String.valueOf(speaker.getForm_user_id()))) {
                found = it;
                break;
            }
        }

        if (found != null) {
            RoomMsgEvent event = new RoomMsgEvent(
                    speaker.getContent(), 10, null, null, found, null, null, null,
                    0, null, false, 0, 0, 7148, null);

            EventBus.getDefault().post(event);
        }

        return Unit.INSTANCE;
    }
}
