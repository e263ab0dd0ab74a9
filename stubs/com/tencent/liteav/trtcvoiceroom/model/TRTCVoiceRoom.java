// Stand-in for the TRTC voice-room module (demo source of the SDK, not served; see README,
// "Stand-ins"). It keeps, in memory, the rooms with their seats (user, mute and close state of
// each; seat 0 is the host seat), the users it has seen and the own microphone state; there is no
// audio, no network and no other client. Each action answers its callback once (code 0 on
// success), then the delegate hears what changed; both on the main thread. Room messages sent
// come back to the own delegate as received ones. The background music is TXAudioEffectManager's stand-in.
// Only the members the app uses.
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.UserListCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.RoomInfo;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.RoomParam;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.SeatInfo;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TRTCVoiceRoom {
    static final int CODE_OK = 0;
    static final int CODE_ERROR = -1;
    /** Seats of a room entered before anyone created it: the host seat and eight more. */
    static final int DEFAULT_SEAT_COUNT = 9;

    private static TRTCVoiceRoom instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Room> rooms = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final VoiceRoomTRTCService trtcService = new VoiceRoomTRTCService(this);
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TRTCVoiceRoomDelegate delegate;
    private String selfId;
    private Room room;
    private boolean micStarted;
    private boolean localAudioMuted;

    private static final class Room {
        final RoomInfo info = new RoomInfo();
        final List<SeatInfo> seats = new ArrayList<>();
        final Set<String> members = new LinkedHashSet<>();
        boolean infoKnown;

        Room(int roomId, int seatCount) {
            info.roomId = roomId;
            resize(seatCount);
        }

        void resize(int seatCount) {
            while (seats.size() > seatCount) {
                seats.remove(seats.size() - 1);
            }
            while (seats.size() < seatCount) {
                seats.add(new SeatInfo());
            }
        }

        List<SeatInfo> seatsCopy() {
            List<SeatInfo> copy = new ArrayList<>();
            for (SeatInfo seat : seats) {
                copy.add(seat.copy());
            }
            return copy;
        }
    }

    /**
     * The context is ignored here; the real module builds its SDK objects from it.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoom();
        }
        return instance;
    }

    public synchronized void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    public synchronized VoiceRoomTRTCService getVoiceRoomTRTCService() {
        return trtcService;
    }

    /**
     * sdkAppId and userSig are ignored and nothing is sent anywhere, so any non-empty user ID logs
     * in; the real module logs in to its backend with them.
     */
    public synchronized void login(int sdkAppId, String userId, String userSig, ActionCallback callback) {
        if (userId == null || userId.isEmpty()) {
            answer(callback, CODE_ERROR, "缺少用户ID");
            return;
        }
        if (room != null && !userId.equals(selfId)) {
            leaveRoom();
        }
        selfId = userId;
        user(userId);
        answer(callback, CODE_OK, "login success");
    }

    public synchronized void setSelfProfile(String userName, String avatarURL, ActionCallback callback) {
        if (selfId == null) {
            answer(callback, CODE_ERROR, "未登录");
            return;
        }
        UserInfo self = user(selfId);
        self.userName = userName;
        self.userAvatar = avatarURL;
        answer(callback, CODE_OK, "set profile success");
    }

    /** Creates the room (or renames and resizes it, keeping the seats that stay) and enters it. */
    public synchronized void createRoom(int roomId, RoomParam roomParam, ActionCallback callback) {
        if (selfId == null) {
            answer(callback, CODE_ERROR, "未登录");
            return;
        }
        int seatCount = roomParam != null && roomParam.seatCount > 0 ? roomParam.seatCount : DEFAULT_SEAT_COUNT;
        Room created = rooms.get(roomId);
        if (created == null) {
            created = new Room(roomId, seatCount);
            rooms.put(roomId, created);
        } else {
            for (int index = seatCount; index < created.seats.size(); index++) {
                vacate(created, index);
            }
            created.resize(seatCount);
        }
        created.info.roomName = roomParam != null ? roomParam.roomName : null;
        created.info.coverUrl = roomParam != null ? roomParam.coverUrl : null;
        created.infoKnown = true;
        enter(created, callback, "create room success");
    }

    /** Enters the room, leaving the one entered before; a room nobody created gets the default seats. */
    public synchronized void enterRoom(int roomId, ActionCallback callback) {
        if (selfId == null) {
            answer(callback, CODE_ERROR, "未登录");
            return;
        }
        Room entered = rooms.get(roomId);
        if (entered == null) {
            entered = new Room(roomId, DEFAULT_SEAT_COUNT);
            rooms.put(roomId, entered);
        }
        enter(entered, callback, "enter room success");
    }

    /** Leaves the own seat and the room; the delegate hears nothing more of that room. */
    public synchronized void exitRoom(ActionCallback callback) {
        if (room == null) {
            answer(callback, CODE_ERROR, "不在房间中");
            return;
        }
        leaveRoom();
        answer(callback, CODE_OK, "exit room success");
    }

    /** Answers the infos of the given users that this stand-in knows (all in the room for null). */
    public synchronized void getUserInfoList(List<String> userIdList, UserListCallback callback) {
        Collection<String> ids = userIdList != null ? userIdList
                : room != null ? room.members : Collections.<String>emptyList();
        final List<UserInfo> infos = new ArrayList<>();
        for (String id : ids) {
            UserInfo info = users.get(id);
            if (info != null) {
                infos.add(info.copy());
            }
        }
        if (callback != null) {
            post(() -> callback.onCallback(CODE_OK, "get user info list success", infos));
        }
    }

    public synchronized void enterSeat(int seatIndex, ActionCallback callback) {
        String error = seatError(seatIndex, true);
        if (error == null && seatOf(selfId) >= 0) {
            error = "已在麦位上";
        }
        if (error != null) {
            answer(callback, CODE_ERROR, error);
            return;
        }
        sit(seatIndex, selfId);
        answer(callback, CODE_OK, "enter seat success");
        seatsChanged();
        anchorEntered(seatIndex, selfId);
    }

    public synchronized void leaveSeat(ActionCallback callback) {
        int seatIndex = room != null ? seatOf(selfId) : -1;
        if (seatIndex < 0) {
            answer(callback, CODE_ERROR, room == null ? "不在房间中" : "不在麦位上");
            return;
        }
        vacate(room, seatIndex);
        answer(callback, CODE_OK, "leave seat success");
        seatsChanged();
        anchorLeft(seatIndex, selfId);
    }

    public synchronized void moveSeat(int seatIndex, ActionCallback callback) {
        String error = seatError(seatIndex, true);
        int from = error == null ? seatOf(selfId) : -1;
        if (error == null && from < 0) {
            error = "不在麦位上";
        }
        if (error != null) {
            answer(callback, CODE_ERROR, error);
            return;
        }
        vacate(room, from);
        sit(seatIndex, selfId);
        answer(callback, CODE_OK, "move seat success");
        seatsChanged();
        anchorLeft(from, selfId);
        anchorEntered(seatIndex, selfId);
    }

    /** Puts the user on the seat. */
    public synchronized void pickSeat(int seatIndex, String userId, ActionCallback callback) {
        String error = seatError(seatIndex, true);
        if (error == null && (userId == null || userId.isEmpty())) {
            error = "缺少用户ID";
        } else if (error == null && seatOf(userId) >= 0) {
            error = "该用户已在麦位上";
        }
        if (error != null) {
            answer(callback, CODE_ERROR, error);
            return;
        }
        user(userId);
        sit(seatIndex, userId);
        answer(callback, CODE_OK, "pick seat success");
        seatsChanged();
        anchorEntered(seatIndex, userId);
    }

    /** Takes the user off the seat; with closeMic the microphone of that user is closed too. */
    public synchronized void kickSeat(boolean closeMic, int seatIndex, ActionCallback callback) {
        String error = seatError(seatIndex, false);
        if (error == null && room.seats.get(seatIndex).userId == null) {
            error = "麦位为空";
        }
        if (error != null) {
            answer(callback, CODE_ERROR, error);
            return;
        }
        String userId = vacate(room, seatIndex);
        if (closeMic && userId.equals(selfId)) {
            micStarted = false;
            localAudioMuted = true;
        }
        answer(callback, CODE_OK, "kick seat success");
        seatsChanged();
        anchorLeft(seatIndex, userId);
    }

    public synchronized void muteSeat(final int seatIndex, final boolean isMute, ActionCallback callback) {
        String error = seatError(seatIndex, false);
        if (error != null) {
            answer(callback, CODE_ERROR, error);
            return;
        }
        room.seats.get(seatIndex).mute = isMute;
        answer(callback, CODE_OK, "mute seat success");
        seatsChanged();
        tell(listener -> listener.onSeatMute(seatIndex, isMute));
    }

    /** Closes the seat (taking its user off) or opens it again. */
    public synchronized void closeSeat(final int seatIndex, final boolean isClose, ActionCallback callback) {
        String error = seatError(seatIndex, false);
        if (error != null) {
            answer(callback, CODE_ERROR, error);
            return;
        }
        SeatInfo seat = room.seats.get(seatIndex);
        String userId = isClose && seat.userId != null ? vacate(room, seatIndex) : null;
        if (isClose) {
            seat.status = SeatInfo.STATUS_CLOSE;
        } else if (seat.status == SeatInfo.STATUS_CLOSE) {
            seat.status = SeatInfo.STATUS_UNUSED;
        }
        answer(callback, CODE_OK, isClose ? "close seat success" : "open seat success");
        seatsChanged();
        if (userId != null) {
            anchorLeft(seatIndex, userId);
        }
        tell(listener -> listener.onSeatClose(seatIndex, isClose));
    }

    public synchronized void startMicrophone() {
        micStarted = true;
    }

    public synchronized void stopMicrophone() {
        micStarted = false;
    }

    public synchronized void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public synchronized void sendRoomTextMsg(final String message, ActionCallback callback) {
        if (room == null) {
            answer(callback, CODE_ERROR, "不在房间中");
            return;
        }
        final UserInfo sender = user(selfId).copy();
        answer(callback, CODE_OK, "send message success");
        tell(listener -> listener.onRecvRoomTextMsg(message, sender));
    }

    public synchronized void sendRoomCustomMsg(final String cmd, final String message, ActionCallback callback) {
        if (room == null) {
            answer(callback, CODE_ERROR, "不在房间中");
            return;
        }
        final UserInfo sender = user(selfId).copy();
        answer(callback, CODE_OK, "send message success");
        tell(listener -> listener.onRecvRoomCustomMsg(cmd, message, sender));
    }

    synchronized boolean isInRoom() {
        return room != null;
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    void answer(final ActionCallback callback, final int code, final String message) {
        if (callback != null) {
            post(() -> callback.onCallback(code, message));
        }
    }

    private interface Event {
        void tell(TRTCVoiceRoomDelegate listener);
    }

    /** The delegate set when the event is delivered hears it. */
    private void tell(final Event event) {
        post(() -> {
            TRTCVoiceRoomDelegate listener;
            synchronized (TRTCVoiceRoom.this) {
                listener = delegate;
            }
            if (listener != null) {
                event.tell(listener);
            }
        });
    }

    private void enter(Room entered, ActionCallback callback, String message) {
        if (room != null && room != entered) {
            leaveRoom();
        }
        room = entered;
        boolean arrived = entered.members.add(selfId);
        final UserInfo self = user(selfId).copy();
        final List<SeatInfo> seats = entered.seatsCopy();
        answer(callback, CODE_OK, message);
        if (entered.infoKnown) {
            final RoomInfo info = new RoomInfo();
            info.roomId = entered.info.roomId;
            info.roomName = entered.info.roomName;
            info.coverUrl = entered.info.coverUrl;
            tell(listener -> listener.onRoomInfoChange(info));
        }
        tell(listener -> listener.getSeatInfoList(seats));
        if (arrived) {
            tell(listener -> listener.onAudienceEnter(self));
        }
    }

    private void leaveRoom() {
        int seatIndex = seatOf(selfId);
        if (seatIndex >= 0) {
            vacate(room, seatIndex);
        }
        room.members.remove(selfId);
        room = null;
        micStarted = false;
    }

    private UserInfo user(String userId) {
        UserInfo info = users.get(userId);
        if (info == null) {
            info = new UserInfo();
            info.userId = userId;
            users.put(userId, info);
        }
        return info;
    }

    /** Why the seat of the entered room can't be used, or null; free asks for an open empty seat. */
    private String seatError(int seatIndex, boolean free) {
        if (room == null) {
            return "不在房间中";
        }
        if (seatIndex < 0 || seatIndex >= room.seats.size()) {
            return "没有麦位 " + seatIndex;
        }
        int status = room.seats.get(seatIndex).status;
        if (free && status == SeatInfo.STATUS_CLOSE) {
            return "麦位已关闭";
        }
        if (free && status == SeatInfo.STATUS_USED) {
            return "麦位已有人";
        }
        return null;
    }

    private int seatOf(String userId) {
        if (room != null && userId != null) {
            for (int index = 0; index < room.seats.size(); index++) {
                if (userId.equals(room.seats.get(index).userId)) {
                    return index;
                }
            }
        }
        return -1;
    }

    private void sit(int seatIndex, String userId) {
        SeatInfo seat = room.seats.get(seatIndex);
        seat.status = SeatInfo.STATUS_USED;
        seat.userId = userId;
    }

    private static String vacate(Room from, int seatIndex) {
        SeatInfo seat = from.seats.get(seatIndex);
        String userId = seat.userId;
        if (seat.status == SeatInfo.STATUS_USED) {
            seat.status = SeatInfo.STATUS_UNUSED;
        }
        seat.userId = null;
        return userId;
    }

    private void seatsChanged() {
        final List<SeatInfo> seats = room.seatsCopy();
        tell(listener -> listener.onSeatListChange(seats));
    }

    private void anchorEntered(final int seatIndex, String userId) {
        final UserInfo info = user(userId).copy();
        tell(listener -> listener.onAnchorEnterSeat(seatIndex, info));
    }

    private void anchorLeft(final int seatIndex, String userId) {
        final UserInfo info = user(userId).copy();
        tell(listener -> listener.onAnchorLeaveSeat(seatIndex, info));
    }

    /** The room's background music. */
    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
