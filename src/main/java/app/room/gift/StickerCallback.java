/*
 * Posts a sticker chat event once the sender's data has loaded. It finds the loaded entry whose id
 * equals the id the SDK reported, then posts an event with empty text, the sticker's url as the
 * image and that user as sender. When no loaded entry matches, nothing is posted.
 */
package app.room.gift;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerCallback extends Lambda implements Function1 {
    public final UserInfo userInfo;
    public final Stickers.Sticker sticker;

    public StickerCallback(UserInfo info, Stickers.Sticker sticker) {
        super(1);
        this.userInfo = info;
        this.sticker = sticker;
    }

    @Override
    public final Object invoke(Object p1) {
        List<UserInfo> users = (List<UserInfo>) p1;
        UserInfo found = null;
        for (UserInfo it : users) {
            // userInfo is the SDK's sender, whose id RoomManager checked to be non-empty before
            // starting this load.
            if (Intrinsics.areEqual(it.userId, this.userInfo.userId)) {
                found = it;
                break;
            }
        }

        if (found != null) {
            String url = this.sticker.getUrl();
            RoomMsgEvent event = new RoomMsgEvent(
                    "", 9, url, null, found, null, null, null, 0, null, false, 0, 0, 8168, null);

            EventBus.getDefault().post(event);
        }

        return Unit.INSTANCE;
    }
}
