// Stand-in for the TRTC voice-room module (demo source of the SDK, not served; see README,
// "Stand-ins"): the room's data types. Only the members the app uses.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TRTCVoiceRoomDef {

    /** A user as the voice room knows it; customInfo holds extra profile values as bytes. */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public int userLevel;
        public HashMap<String, byte[]> customInfo = new HashMap<>();

        UserInfo copy() {
            UserInfo copy = new UserInfo();
            copy.userId = userId;
            copy.userName = userName;
            copy.userAvatar = userAvatar;
            copy.userLevel = userLevel;
            if (customInfo != null) {
                for (Map.Entry<String, byte[]> entry : customInfo.entrySet()) {
                    byte[] value = entry.getValue();
                    copy.customInfo.put(entry.getKey(), value == null ? null : Arrays.copyOf(value, value.length));
                }
            }
            return copy;
        }

        @Override
        public String toString() {
            return "UserInfo{userId=" + userId + ", userName=" + userName + "}";
        }
    }

    /** One seat: index 0 of a room's list is the host seat. */
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        public int status = STATUS_UNUSED;
        public boolean mute;
        public String userId;

        SeatInfo copy() {
            SeatInfo copy = new SeatInfo();
            copy.status = status;
            copy.mute = mute;
            copy.userId = userId;
            return copy;
        }
    }

    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
    }

    /** What createRoom takes: the room's name, cover and number of seats (host seat included). */
    public static class RoomParam {
        public String roomName;
        public String coverUrl;
        public int seatCount;
    }
}
