/*
 * Posts a chat event for a CommonFlutter signal once the sender's data has loaded. It finds the
 * sender by the numeric id given at construction. It drops the event when the logged-in user's
 * level is below the signal's minimum, and otherwise posts it when the notify value matches the
 * flag. The event carries the goods image, count, name and price, the signal's title, the fixed
 * value 20 in the sub-type position, and the sender's own id as the recipient.
 */
package app.room.gift;

import android.util.Log;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import user.manager.UserManager;

public final class FlutterCallback extends Lambda implements Function1 {
    public final int userId;
    public final CommonFlutter flutter;
    /**
     * RoomManager passes whether the message type is 1 here.
     */
    public final boolean isSpecialType;
    public final int roomChatNotify;

    public FlutterCallback(int userId, CommonFlutter flutter, boolean isSpecialType, int roomChatNotify) {
        super(1);
        this.userId = userId;
        this.flutter = flutter;
        this.isSpecialType = isSpecialType;
        this.roomChatNotify = roomChatNotify;
    }

    @Override
    public final Object invoke(Object p1) {
        List<UserInfo> users = (List<UserInfo>) p1;
        UserInfo found = null;
        for (UserInfo it : users) {
            if (Intrinsics.areEqual(it.userId, String.valueOf(this.userId))) {
                found = it;
                break;
            }
        }

        if (found != null) {
            boolean isSpecialType = this.isSpecialType;
            LoginUserInfoBean loginUser = UserManager.INSTANCE.getLoginInfoHolder().getLoginUserInfo();
            UserInfoBean userInfo;
            int user_level;
            if (loginUser != null && (userInfo = loginUser.getUserInfo()) != null) {
                user_level = userInfo.getUser_level();
            } else {
                user_level = 0;
            }
            if (user_level < this.flutter.getMini_level()) {
                Log.d("RoomManager", "level low current " + found.userLevel + " , config " + this.flutter.getMini_level());
            } else if (isSpecialType && this.roomChatNotify == 2 || !isSpecialType && this.roomChatNotify == 1) {
                RoomMsgEvent event = new RoomMsgEvent(
                        found.userName, 7, this.flutter.getGoods_img(), this.flutter.getGoods_num(), found,
                        this.flutter.getGoods_name(), this.flutter.getGoods_price(), this.flutter.getTitle(), 20,
                        String.valueOf(this.userId), isSpecialType, 0, 0);
                EventBus.getDefault().post(event);
            }
        }
        return Unit.INSTANCE;
    }
}
