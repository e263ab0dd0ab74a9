/*
 * Completes an audience-entry notice once the entering user's full data has loaded. It picks that
 * user out of the loaded list and copies their custom info and level onto the SDK's UserInfo. It
 * posts a chat event unless their profile hides room entry, then starts the entry effects through
 * RoomManager.handleUserInfo. When the user is not in the list, nothing happens.
 */
package app.room.gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudienceEnterCallback extends Lambda implements Function1 {
    public final UserInfo info;
    public final List<String> userIds;
    public final RoomManager roomManager;

    public AudienceEnterCallback(UserInfo userInfo, List<String> userInfoList, RoomManager roomManager) {
        super(1);
        this.info = userInfo;
        this.userIds = userInfoList;
        this.roomManager = roomManager;
    }

    @Override
    public final Object invoke(Object result) {
        List<UserInfo> users = (List<UserInfo>) result;
        UserInfo it = null;
        for (UserInfo user : users) {
            if (Intrinsics.areEqual(user.userId, info.userId)) {
                it = user;
                break;
            }
        }

        if (it != null) {
            // Copied onto info because handleUserInfo reads the mall data from info.customInfo,
            // not from the loaded entry.
            info.customInfo = it.customInfo;
            info.userLevel = it.userLevel;
            String profile = null;
            HashMap<String, byte[]> customInfo = it.customInfo;
            if (customInfo != null) {
                profile = ExtraFunctionKt.getStringFromByte(customInfo, "profile");
            }

            // A hidden entry only suppresses the chat event; the effects started below still run.
            if (!userIds.isEmpty() && !ExtraFunctionKt.isHideEnterRoom(profile)) {
                RoomMsgEvent msgEvent = new RoomMsgEvent("", 4, null, null, it, null, null, null, 0, null, false, 0, 0, 8172, null);
                EventBus.getDefault().post(msgEvent);
            }

            RoomManager.handleUserInfo(roomManager, info, profile);
        }

        return Unit.INSTANCE;
    }
}
