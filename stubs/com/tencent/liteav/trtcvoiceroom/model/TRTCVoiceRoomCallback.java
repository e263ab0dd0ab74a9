// Stand-in for the TRTC voice-room module (demo source of the SDK, not served; see README,
// "Stand-ins"): the callback types of its actions. Only the members the app uses.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

public interface TRTCVoiceRoomCallback {

    /** Answer of one action: code 0 is success, any other code a failure with its message. */
    interface ActionCallback {
        void onCallback(int code, String msg);
    }

    /** Answer of getUserInfoList: never a null list. */
    interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
