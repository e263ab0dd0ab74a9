/*
 * Posts one gift chat event for each seat listed in a gift message once the sender's data has
 * loaded. userRef starts as a placeholder user built from the message and is replaced by the
 * loaded entry with the same id, so the events carry the full profile. When no loaded entry
 * matches, nothing is posted.
 */
package app.room.gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class GiftSeatCallback extends Lambda implements Function1 {
    /**
     * Shared holder: invoke swaps the loaded user into it, and the events read the sender through
     * it.
     */
    public final Ref.ObjectRef<UserInfo> userRef;
    public final GiftMsg giftMsg;
    public final DataSignal dataSignal;
    public final int byType;

    public GiftSeatCallback(Ref.ObjectRef<UserInfo> userRef, GiftMsg giftMsg, DataSignal dataSignal, int byType) {
        super(1);
        this.userRef = userRef;
        this.giftMsg = giftMsg;
        this.dataSignal = dataSignal;
        this.byType = byType;
    }

    @Override
    public final Object invoke(Object result) {
        List<UserInfo> list = (List<UserInfo>) result;
        UserInfo found = null;
        for (UserInfo it : list) {
            if (Intrinsics.areEqual(it.userId, userRef.element.userId)) {
                found = it;
                break;
            }
        }

        if (found != null) {
            userRef.element = found;
            for (GiftMsg.UserSeat obj : giftMsg.getUser_seat_list()) {
                GiftMsg.GiftExtraCfg extraCfg = giftMsg.getGift_extra_cfg();
                int room_chat_notify = extraCfg != null ? extraCfg.getRoom_chat_notify() : 0;
                GiftMsg.GiftExtraCfg lotteryCfg = giftMsg.getGift_extra_cfg();
                if (lotteryCfg != null) {
                    lotteryCfg.getLottery_room_chat_notify();
                }
                boolean isSpecialType = dataSignal.getSub_type() == 20;
                boolean isGift = byType == 1;

                // The condition does not depend on the seat, so either every listed seat gets an
                // event or none does. It needs room chat flag 2 for a gift (byType 1) or 1
                // otherwise, and a sub type other than 20; a missing extra config gives 0 and
                // posts nothing.
                if (isGift && room_chat_notify == 2 && !isSpecialType || !isGift && room_chat_notify == 1 && !isSpecialType) {
                    RoomMsgEvent event = new RoomMsgEvent(
                            obj.getTo_nickname(), 6, giftMsg.getGift_img(), Integer.valueOf(giftMsg.getGift_number()), userRef.element,
                            null, null, null, 0, String.valueOf(obj.getTo_user_id()), isGift, giftMsg.getRoom_id(), 0, 4576, null);
                    EventBus.getDefault().post(event);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
