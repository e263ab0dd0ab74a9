/*
 * Turns one box-gift signal into chat events once the sender's data has arrived as a map keyed by
 * user id. For each recipient and each gift they got, it looks up that gift's display config in
 * giftMap, reads two notify flags and posts at most one event built by createEvent. The sender in
 * the event is made from the signal's own id, nickname and avatar, with custom info and level
 * taken from the loaded user when present. The whole callback stops as soon as the logged-in
 * user's level is below the signal's minimum level.
 */
package app.room.gift;

import android.util.Log;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import user.manager.UserManager;

public final class BoxGiftCallback extends Lambda implements Function1 {
    /**
     * Must hold at least one id: invoke looks up the sender under the first element, and first
     * fails on an empty list.
     */
    public final List<String> userIds;
    public final BoxGift giftInfo;
    public final Map<Integer, BoxGift.BoxEvent.Gift> giftMap;
    public final DataSignal dataSignal;
    public final int byType;

    public BoxGiftCallback(List userIds, BoxGift giftInfo, LinkedHashMap giftMap, DataSignal dataSignal, int byType) {
        super(1);
        this.userIds = userIds;
        this.giftInfo = giftInfo;
        this.giftMap = giftMap;
        this.dataSignal = dataSignal;
        this.byType = byType;
    }

    @Override
    public final Object invoke(Object result) {
        Map users = (Map) result;
        // info stays null when the map has no entry for that id; the sender then gets no custom
        // info and level 0.
        UserInfo info = (UserInfo) users.get(kotlin.collections.CollectionsKt.first(this.userIds));

        for (BoxGift.ToUser toUser : giftInfo.getTo_user()) {
            for (BoxGift.ToUser.GiftContent giftContent : toUser.getGiftContents()) {
                BoxGift.BoxEvent.Gift gift = giftMap.get(giftContent.getGiftId());
                BoxGift.BoxEvent.GiftExtraCfg extraCfg;
                int room_chat_notify;
                // A gift id missing from giftMap, or a gift without extra config, gives notify
                // value 0, which matches none of the posting rules below.
                if (gift != null && (extraCfg = gift.getGift_extra_cfg()) != null) {
                    room_chat_notify = extraCfg.getRoom_chat_notify();
                } else {
                    room_chat_notify = 0;
                }
                BoxGift.BoxEvent.GiftExtraCfg lotteryCfg;
                int lottery_room_chat_notify;
                if (gift != null && (lotteryCfg = gift.getGift_extra_cfg()) != null) {
                    lottery_room_chat_notify = lotteryCfg.getLottery_room_chat_notify();
                } else {
                    lottery_room_chat_notify = 0;
                }
                boolean isSpecialType = dataSignal.getSub_type() == 20;
                boolean isGift = byType == 1;

                UserInfo sender = new UserInfo();
                sender.userId = String.valueOf(giftInfo.getUser_id());
                sender.userName = giftInfo.getNickname();
                sender.userAvatar = giftInfo.getAvatar();
                sender.customInfo = info != null ? info.customInfo : null;
                sender.userLevel = info != null ? info.userLevel : 0;

                LoginUserInfoBean loginUser = UserManager.INSTANCE.getLoginInfoHolder().getLoginUserInfo();
                UserInfoBean userInfo;
                int user_level;
                if (loginUser != null && (userInfo = loginUser.getUserInfo()) != null) {
                    user_level = userInfo.getUser_level();
                } else {
                    user_level = 0;
                }

                // This check depends on nothing in the loops, so it either ends the callback at
                // the first gift content with no event posted, or passes for all of them.
                if (user_level < giftInfo.getMini_level()) {
                    Log.d("RoomManager", "level low current " + sender.userLevel + " , config " + giftInfo.getMini_level());
                    return Unit.INSTANCE;
                }

                // The flag that must match is 2 for a gift (byType 1) and 1 otherwise. Sub type 20
                // uses the lottery flag here, and both branches below need a sub type other than
                // 20, so each gift content posts at most one event.
                if (isGift && lottery_room_chat_notify == 2 && isSpecialType || !isGift && lottery_room_chat_notify == 1 && isSpecialType) {
                    EventBus.getDefault().post(createEvent(toUser, giftContent, gift, sender, isGift));
                }

                // Genre 1 also follows the lottery flag; other genres follow the room chat flag.
                // Example: byType 1, sub type 5, genre 2 and room chat flag 2 posts, while the
                // same with flag 1 posts nothing.
                if (giftInfo.getGenre() == 1) {
                    if (isGift && lottery_room_chat_notify == 2 && !isSpecialType || !isGift && lottery_room_chat_notify == 1 && !isSpecialType) {
                        EventBus.getDefault().post(createEvent(toUser, giftContent, gift, sender, isGift));
                    }
                } else if (isGift && room_chat_notify == 2 && !isSpecialType || !isGift && room_chat_notify == 1 && !isSpecialType) {
                    EventBus.getDefault().post(createEvent(toUser, giftContent, gift, sender, isGift));
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * The recipient's nickname is the event text; gift image, name and diamond value stay null
     * when the gift id was not in giftMap.
     */
    private RoomMsgEvent createEvent(BoxGift.ToUser toUser, BoxGift.ToUser.GiftContent giftContent,
                                     BoxGift.BoxEvent.Gift gift, UserInfo sender, boolean isGift) {
        String nickname = toUser.getNickname();
        String giftImg = gift != null ? gift.getGift_img() : null;
        Integer giftNum = giftContent.getGiftNum();
        String giftName = gift != null ? gift.getName() : null;
        Integer giftDiamond = gift != null ? Integer.valueOf(gift.getGift_diamond()) : null;
        String remark = dataSignal.getRemark();
        int subType = dataSignal.getSub_type();
        String toUserId = String.valueOf(toUser.getUserId());
        int roomId = giftInfo.getRoom_id();
        int genre = giftInfo.getGenre();
        return new RoomMsgEvent(nickname, 7, giftImg, giftNum, sender, giftName, giftDiamond, remark, subType, toUserId,
                isGift, roomId, genre);
    }
}
