/*
 * Keeps the app's local model of one TRTC voice room and turns the SDK's delegate callbacks into
 * listener calls and EventBus chat events. The instance from InstanceHolder registers itself as
 * delegate and holds the mic state, the anchor seat, the other seats, the room info and the PK
 * score maps. Seat lists from the SDK go through updateSeatInfoList, which loads the seated users
 * and then rebuilds anchorSeat and seats before telling the listener. Custom messages are sorted
 * by business_type, and most go to small callbacks that load the sender and post events. Entering,
 * leaving, errors and room destruction all reset the shared state.
 */
package app.room.gift;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.bean.UserProfileChange;
import com.star.cosmo.common.event.FootMarkEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;
import com.star.cosmo.room.bean.signalling.MicStatus;
import com.star.cosmo.room.bean.signalling.RemoveUser;
import com.star.cosmo.room.bean.signalling.UpdateRoom;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.SeatInfo;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.mmkv.MMKV;
import com.tencent.trtc.TRTCCloudDef;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import anchor.AnchorSwitchCallback;
import me.AppContext;
import callback.UserInfoListCallback;
import app.config.ConfigHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBus;
import app.floating.FloatViewDismisser;
import app.floating.FloatViewLifecycle;
import floatwindow.FloatWindowTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import com.blankj.utilcode.util.LogUtils;
import mic.ToggleMicRunnable;
import toast.ToastUtil;
import user.manager.UserDataManager;
import user.manager.UserManager;
import util.ListHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

// 房间的管理，例如有麦下麦、切换麦
public final class RoomManager implements TRTCVoiceRoomDelegate {

    public final static RoomManager.InstanceHolder instanceHolder = new RoomManager.InstanceHolder();
    /**
     * Written once under the holder's lock; volatile so a thread reading it outside the lock sees
     * a fully built object.
     */
    public static volatile RoomManager instance;
    /**
     * Obtained in the constructor, which also registers this object as delegate; every override
     * below is called through that registration.
     */
    public final TRTCVoiceRoom voiceRoom;
    /**
     * Replaced, not cleared, by resetRoomState, so code that kept an earlier reference, such as a
     * listener given it, does not see later changes.
     */
    public MicState micState = new MicState();
    /**
     * Set false by exitRoom; nothing else in this class changes it.
     */
    public boolean isReady;
    /**
     * Set by applyRoomInfo: true only when the room's admin list holds the local user's id.
     */
    public boolean isInitialized;
    public RoomListener listener;
    /**
     * Every seat except the first one the SDK reports. After a seat update it is a view over the
     * rebuilt list from index 1, so list position 0 is SDK seat 1.
     */
    public List<SeatBean> seats = new ArrayList<>();
    /**
     * The SDK's seat 0, kept as its own bean so that seat lookups check it apart from seats.
     */
    public SeatBean anchorSeat = new SeatBean();
    public RoomInfoBean roomInfo;
    /**
     * True when the server's seat_score_status is anything but 1; updateSeatScoreStatus copies it
     * into every seat's offScore.
     */
    public boolean seatScoreOff;
    /**
     * Null until the first enterRoom; set to new empty maps on entering and when a room update
     * carries neither map.
     */
    public Map<String, Integer> redPkScoreMap;
    public Map<String, Integer> bluePkScoreMap;
    public final RoomSession session = new RoomSession();
    private static final String KEY_LAST_ROOM_ID = "last_room_id";
    private static final String KEY_GIFT_EFFECT = "gift_effect";

    /**
     * The SDK seat list from the last update, compared by user id to skip reloading users when the
     * seating did not change.
     */
    public List<SeatInfo> lastSeatInfos = new ArrayList<>();

    public RoomManager() {
        this.voiceRoom = TRTCVoiceRoom.sharedInstance(AppContext.context);
        this.voiceRoom.setDelegate(this);
    }

    // 拉取座驾等商城资源后分别处理进场效果与进场通知
    public static final void handleUserInfo(RoomManager roomManager, UserInfo info, String profile) {
        // The mall map comes from the user's UserMall entry; without custom info it is null, and
        // both jobs get null.
        HashMap<String, byte[]> customInfo = info.customInfo;
        Map<Integer, Long> mallMap;
        if (customInfo != null) {
            mallMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            mallMap = null;
        }
        MallEffectManager.Companion companion = MallEffectManager.Companion;
        MallEffectManager effectManager = companion.getInstance();
        EnterEffectCallback effectCallback = new EnterEffectCallback(profile, info, mallMap);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Each job runs on the IO dispatcher in a new scope of its own, tied to no screen's
        // lifecycle. The entry effect and the entry notice therefore run side by side and may
        // finish in either order.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new EnterEffectJob(mallMap, effectManager, effectCallback, null));
        MallEffectManager noticeManager = companion.getInstance();
        EnterNoticeCallback noticeCallback = new EnterNoticeCallback(profile, info);
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new EnterNoticeJob(mallMap, noticeManager, noticeCallback, null));
    }

    /**
     * Stores UserNum and a copy of the user's custom info on the seat. Each byte array is copied,
     * so later in-place edits to the cached user's map, like those the profile-change handler
     * makes, do not reach the seat. info.customInfo must be non-null because its entries are read
     * directly; null values stay null.
     */
    public static void applyCustomInfo(UserInfo info, SeatBean bean) {
        HashMap<String, byte[]> customInfo = info.customInfo;
        bean.setUserNum(ExtraFunctionKt.getStringFromByte(customInfo, "UserNum"));
        Map<String, byte[]> source = info.customInfo;
        HashMap<String, byte[]> copy = new HashMap<>();
        for (Map.Entry<String, byte[]> entry : source.entrySet()) {
            String key = entry.getKey();
            byte[] value = entry.getValue();
            byte[] bytes;
            if (value != null) {
                bytes = Arrays.copyOf(value, value.length);
            } else {
                bytes = null;
            }
            copy.put(key, bytes);
        }
        bean.setCustomInfo(copy);
    }

    /**
     * Defaults to on: true when the key was never written or the MMKV store cannot be opened.
     */
    public static boolean isGiftEffectEnabled() {
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        return mmkv != null ? mmkv.decodeBool(KEY_GIFT_EFFECT, true) : true;
    }

    /**
     * Writes the inverse of the current value; with nothing stored it reads true and writes false.
     * It does nothing when the store is unavailable.
     */
    public static void toggleGiftEffect() {
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        if (mmkv != null) {
            mmkv.encode(KEY_GIFT_EFFECT, !isGiftEffectEnabled());
        }
    }

    /**
     * Returns 0 when no one is logged in or the login holds no user info; callers compare ids
     * against this value.
     */
    public static int getSelfUserId() {
        LoginUserInfoBean loginUserInfoBean = UserManager.INSTANCE.getLoginInfoHolder().getLoginUserInfo();
        if (loginUserInfoBean != null) {
            UserInfoBean userInfo = loginUserInfoBean.getUserInfo();
            if (userInfo != null) {
                return userInfo.getUser_id();
            }
        }
        return 0;
    }

    /**
     * False while roomInfo is unset, which also keeps getRoomInfo from throwing.
     */
    public final boolean isSelfRoomOwner() {
        return roomInfo == null ? false : (getRoomInfo().getOwner_id() == getSelfUserId());
    }

    public final boolean isRoomOwner(int userId) {
        return roomInfo == null ? false : (getRoomInfo().getOwner_id() == userId);
    }

    /**
     * Throws UninitializedPropertyAccessException while roomInfo is null, that is before
     * applyRoomInfo and after exitRoom. The room update handler calls it, so room info must be
     * applied before such messages arrive.
     */
    public final RoomInfoBean getRoomInfo() {
        if (roomInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomInfo");
        }
        return roomInfo;
    }

    /**
     * Returns 0 for the anchor, the index stored on the matching seat bean otherwise, and -1 when
     * the user is on no seat. Unlike findSeatPosition, it checks the anchor first and uses the
     * bean's own index rather than list order.
     */
    public final int findSeatIndex(final String userId) {
        if (Intrinsics.areEqual(anchorSeat.getUserId(), userId)) return 0;
        SeatBean seat = null;
        for (SeatBean it : seats) {
            if (Intrinsics.areEqual(it.getUserId(), userId)) {
                seat = it;
                break;
            }
        }
        return seat != null ? seat.getIndex() : -1;
    }

    /**
     * Seat ids that are null or not numbers count as 0. So with self id 0, when no one is logged
     * in, an empty seat already returns true. The anchor is checked last, and only a parsed id can
     * match it.
     */
    public final boolean isSelfOnSeat() {
        instanceHolder.getInstance();
        final int selfUserId = getSelfUserId();
        final List<SeatBean> seatList = seats;
        final SeatBean anchor = anchorSeat;
        Log.d("RoomManager", "isSelfOnSeat " + selfUserId + " | " + MainKt.toJson(seatList) + " | " + MainKt.toJson(anchor));
        for (SeatBean it : seatList) {
            String seatUserId = it.getUserId();
            Integer parsed = seatUserId != null ? StringsKt.toIntOrNull(seatUserId) : null;
            int value = parsed != null ? parsed : 0;
            if (value == selfUserId) {
                return true;
            }
        }
        String anchorUserId = anchor.getUserId();
        Integer anchorParsed = anchorUserId != null ? StringsKt.toIntOrNull(anchorUserId) : null;
        return anchorParsed != null && anchorParsed.intValue() == selfUserId;
    }

    /**
     * Forgets the current room without telling the server or the listener. It clears the user
     * cache, replaces the mic state and seat lists, closes and mutes the microphone, and stops any
     * music that is still playing.
     */
    public final void resetRoomState() {
        LogUtils.i(micState);

        UserDataManager.Companion.getInstance().userCache.evictAll();
        // The new state has roomId -1, so the next enterRoom takes the same-room path only if
        // given -1.
        micState = new MicState();
        seats = new ArrayList<>();
        // An empty lastSeatInfos makes the next seat list count as changed, so its users are
        // loaded again.
        lastSeatInfos = new ArrayList<>();
        voiceRoom.stopMicrophone();
        voiceRoom.muteLocalAudio(true);
        anchorSeat = new SeatBean();
        MusicPlayer player = MusicPlayer.holder.getInstance();
        // musicId above -1 means a track was started; it is stopped only when the audio effect
        // manager exists.
        if (player.musicId > -1) {
            TXAudioEffectManager manager = MusicPlayer.getAudioEffectManager();
            if (manager != null) {
                manager.stopPlayMusic(player.musicId);
            }
        }

        for (SeatBean seat : seats) {
            seat.reset();
        }
    }

    // 返回从 1 开始的麦位号，主持位为 0，不在麦上为 -1
    public final int findSeatPosition(int userId) {
        SeatBean anchor = anchorSeat;
        int size = seats.size();
        int index = 0;
        // index is raised before a match is returned, so list position 0 gives seat number 1; for
        // example, a user in seats.get(2) gets 3. Seats are searched before the anchor.
        while (index < size) {
            boolean matched = Intrinsics.areEqual(seats.get(index).getUserId(), String.valueOf(userId));
            index++;
            if (matched) {
                return index;
            }
        }

        if (Intrinsics.areEqual(anchor.getUserId(), String.valueOf(userId))) {
            return 0;
        }
        return -1;
    }

    /**
     * Rebuilds the local seats from an SDK seat list. A null list is only logged, and an empty one
     * changes nothing. Users are reloaded only when some seat's user id differs from the last list
     * at the same index. The listener hears of the new seats only after that load finishes.
     */
    public final void updateSeatInfoList(List<SeatInfo> seatInfos) {
        LogUtils.d("seatListChange ", seatInfos != null ? MainKt.toJson(seatInfos) : null, "RoomManager");
        if (seatInfos == null) return;

        final List<String> userIds = new ArrayList<>();
        final List<SeatBean> seatBeans = new ArrayList<>();
        SeatInfo newSeatInfo;
        SeatBean newSeat;
        int i = 0;
        for (int size = seatInfos.size(); i < size; ++i) {
            newSeatInfo = seatInfos.get(i);
            if (!TextUtils.isEmpty(newSeatInfo.userId)) {
                String uid = newSeatInfo.userId;
                userIds.add(uid);
            }

            // Every SDK seat, filled or empty, becomes a bean built with its index i, so seatBeans
            // lines up with seatInfos.
            newSeat = SeatBean.Companion.convert(newSeatInfo, i);
            seatBeans.add(newSeat);
        }

        LogUtils.d("newSeatList ", MainKt.toJson(seatBeans), "RoomManager");
        if (!seatInfos.isEmpty()) {
            Log.d("RoomManager", "lastSeatInfoList " + MainKt.toJson(lastSeatInfos) + ", newSeatInfoList " + MainKt.toJson(seatInfos));
            boolean isNewChanged = true;
            // With no earlier list, everything counts as changed; otherwise ids are compared index
            // by index over the earlier list's length. Example: last [A, empty, B] and new [A,
            // empty, B] reload nothing, while new [A, C, B] differs at index 1 and reloads.
            if (!lastSeatInfos.isEmpty()) {
                isNewChanged = false;
                i = 0;

                for (int lastSize = lastSeatInfos.size(); i < lastSize; ++i) {
                    if (!Intrinsics.areEqual(lastSeatInfos.get(i).userId, seatInfos.get(i).userId)) {
                        Log.d("RoomManager", "last userId " + lastSeatInfos.get(i).userId + ", new userId " + seatInfos.get(i).userId);
                        isNewChanged = true;
                        break;
                    }
                }
            }
            // Stored even when nothing changed, and as a reference to the caller's list.
            lastSeatInfos = seatInfos;

            if (isNewChanged) {
                // Only occupied seats need a user load; seats with an empty or null id are left
                // out.
                List<SeatInfo> occupiedSeats = new ArrayList<>();
                for (SeatInfo it : seatInfos) {
                    String uid = it.userId;
                    if (uid != null && uid.length() > 0) {
                        occupiedSeats.add(it);
                    }
                }

                List<String> userIdsTmp = new ArrayList<>(occupiedSeats.size());

                for (SeatInfo it : occupiedSeats) {
                    userIdsTmp.add(it.userId);
                }

                // Runs once the seated users are loaded. It fills each seat bean with the loaded
                // name, avatar, score flag and custom info, then publishes seat 0 as anchorSeat
                // and the rest as seats.
                final class SeatListCallback extends Lambda implements Function1 {
                    SeatListCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object result) {
                        List<UserInfo> users = (List<UserInfo>) result;
                        // Keyed by user id; if an id occurs twice, the later entry wins.
                        LinkedHashMap<String, UserInfo> userMap = new LinkedHashMap<>();
                        for (UserInfo it : users) {
                            userMap.put(it.userId, it);
                        }
                        RoomManager manager = RoomManager.this;
                        Log.d("RoomManager", "parseSeatInfoList " + MainKt.toJson(seatBeans) + " " + MainKt.toJson(userMap));
                        int size = seatBeans.size();
                        for (int index = 0; index < size; index++) {
                            SeatBean seat = seatBeans.get(index);
                            if (index == 0) {
                                String seatUserId = seat.getUserId();
                                // An empty seat 0 still becomes anchorSeat, so a vacated anchor
                                // seat is shown as empty.
                                if (seatUserId == null || seatUserId.length() == 0) {
                                    LogUtils.d("parseSeatInfoList userInfo userId empty ",
                                            MainKt.toJson(seat), "RoomManager");
                                    manager.anchorSeat = seat;
                                }
                            }
                            UserInfo info = userMap.get(seat.getUserId());
                            // A seat whose user did not load keeps only what the SDK gave; for
                            // seat 0 this also means anchorSeat keeps its previous bean.
                            if (info != null) {
                                LogUtils.d("parseSeatInfoList userInfo ", MainKt.toJson(info),
                                        "RoomManager");
                                if (index == 0) {
                                    seat.setUserName(info.userName);
                                    seat.setUserAvatar(info.userAvatar);
                                    seat.setOffScore(manager.seatScoreOff);
                                    RoomManager.applyCustomInfo(info, seat);
                                    manager.anchorSeat = seat;
                                    LogUtils.d(MainKt.toJson(seat));
                                } else {
                                    SeatBean updated = seatBeans.get(index);
                                    updated.setUserName(info.userName);
                                    updated.setUserAvatar(info.userAvatar);
                                    updated.setOffScore(manager.seatScoreOff);
                                    RoomManager.applyCustomInfo(info, seat);
                                    seatBeans.set(index, updated);
                                }
                            }
                        }
                        // seatBeans has at least one entry because an empty list returned earlier,
                        // so subList(1, size) is valid; with one seat it is empty. It is a view,
                        // so later writes through seats also change seatBeans.
                        manager.seats = seatBeans.subList(1, seatBeans.size());
                        LogUtils.d("parseSeatInfoList updateRoomSeatInfo ",
                                MainKt.toJson(manager.seats), "RoomManager");
                        // The listener hears of the seats, then the anchor, then a final refresh,
                        // in that order.
                        if (manager.listener != null) {
                            manager.listener.onSeatListChanged(manager.seats);
                        }
                        LogUtils.d("parseSeatInfoList updateBigHead ", MainKt.toJson(manager.anchorSeat),
                                "RoomManager");
                        if (manager.listener != null) {
                            manager.listener.onAnchorChanged(manager.anchorSeat);
                        }
                        if (manager.listener != null) {
                            manager.listener.onSeatsRefreshed();
                        }
                        return Unit.INSTANCE;
                    }
                }

                UserDataManager.Companion.getInstance().loadUsers(userIdsTmp, new SeatListCallback(), false);
            }
        }
    }


    /**
     * Switches the local microphone between open (micToggle 2) and closed (micToggle 3), tells the
     * listener, and schedules a follow-up after one second. While micStatus is 2, it only shows a
     * toast. new Handler() binds to the calling thread's Looper, so the call must come from a
     * thread that has one.
     */
    public final void toggleMicrophone() {
        MicState state = micState;
        if (state.micStatus == 2) {
            ToastUtil.show("你已被禁麦");
        } else {
            // Starting from the initial value 3, the first call opens the mic.
            if (state.micToggle == 3) {
                state.micToggle = 2;
                voiceRoom.startMicrophone();
                voiceRoom.muteLocalAudio(false);
            } else {
                state.micToggle = 3;
                voiceRoom.stopMicrophone();
                voiceRoom.muteLocalAudio(true);
            }

            if (listener != null) {
                listener.onMicStateChanged(micState);
            }

            (new Handler()).postDelayed(new ToggleMicRunnable(this, 2), 1000L);
        }
    }

    /**
     * Enters a TRTC room and reports the outcome to callback through GiftsCoroutine. Asking for
     * the room already held skips entry: the callback gets -999, "sameRoom" and the current mic
     * state at once, and SameRoomRunnable runs 100 ms later on the calling thread's Looper.
     * Otherwise, local state is reset, the new id is saved as the last room and the SDK entry
     * starts.
     */
    public final void enterRoom(final int roomId, final Function3<? super Integer, ? super String, ? super MicState, Unit> callback) {
        LogUtils.i(roomId);
        LogUtils.i(roomId, MainKt.toJson(micState));
        // Example: calling enterRoom(1001) twice in a row takes this path the second time, since
        // the first call set roomId to 1001.
        if (roomId == micState.roomId) {
            (new Handler()).postDelayed(new SameRoomRunnable(this), 100L);
            callback.invoke(-999, "sameRoom", micState);
        } else {
            // Another room than the one entered before: that one is left on the server, as onError does.
            if (micState.roomId > 0) ConfigHolder.Companion.getInstance().exitRoom(IgnoreStringCallback.INSTANCE, false);
            // Must come before roomId is set, because resetRoomState replaces micState with a
            // fresh one whose roomId is -1. The server exit above runs only for roomId above 0, so
            // the initial -1 skips it.
            resetRoomState();
            redPkScoreMap = new LinkedHashMap<>();
            bluePkScoreMap = new LinkedHashMap<>();
            LogUtils.i(roomId);
            micState.roomId = roomId;
            MMKV mmkv = MMKV.mmkvWithID("room_map");
            if (mmkv != null) {
                mmkv.encode(KEY_LAST_ROOM_ID, roomId);
            }
            LogUtils.d("enterTRTCRoom : " + roomId);

            // 进房
            voiceRoom.enterRoom(roomId,
                    new GiftsCoroutine(this, callback));
        }

    }

    // ===================================== 回调部分 =====================================
    @Override
    public final void onAnchorEnterSeat(final int index, UserInfo user) {
        LogUtils.d(new Object[]{"onAnchorEnterSeat", index + " " + user});
        // Only the local user's seating matters here. The id goes through parseInt, which throws
        // on a non-numeric id. A closed mic (micToggle 3) is stopped and muted again before the
        // role switch, so taking a seat does not open it.
        if (user != null && user.userId != null && Integer.parseInt(user.userId) == RoomManager.getSelfUserId()) {
            if (micState.micToggle == 3) {
                voiceRoom.stopMicrophone();
                voiceRoom.muteLocalAudio(true);
            }

            becomeAnchor();
            // becomeAnchor already notifies the listener when the seat state changes, so the
            // listener may hear twice.
            if (listener != null) {
                listener.onMicStateChanged(micState);
            }
        }

    }

    @Override
    public final void onAnchorLeaveSeat(final int index, UserInfo user) {
        LogUtils.d(new Object[]{"onAnchorLeaveSeat", index + " " + user});

        // Only the local user's own leave resets seatState to 0, and the listener hears only when
        // the value actually changes.
        if (user != null && user.userId != null && Integer.parseInt(user.userId) == getSelfUserId()) {
            MicState it = micState;
            if (it.seatState != 0) {
                it.seatState = 0;
                if (listener != null) {
                    listener.onMicStateChanged(it);
                }

            }
        }
    }

    @Override
    public final void getSeatInfoList(final List<SeatInfo> seatInfoList) {
        // The listener gets the raw SDK list before the local seats are rebuilt from it.
        if (listener != null) listener.getSeatInfoList(seatInfoList);

        updateSeatInfoList(seatInfoList);
    }

    // 麦位列表变化
    @Override
    public final void onSeatListChange(final List<SeatInfo> seatInfoList) {
        LogUtils.d("onSeatListChange " + (seatInfoList != null ? MainKt.toJson(seatInfoList) : null));
        updateSeatInfoList(seatInfoList);
    }

    @Override
    public final void onSeatMute(final int index, final boolean flag) {
        LogUtils.d(index + " " + flag);
        if (listener != null) {
            listener.onSeatMute(index, flag);
        }
    }

    // 本地静音 开麦关麦都会调用
    // 至少 1S 的时间
    @Override
    public final void onUserMicrophoneMute(final String userId, final boolean flag) {
        LogUtils.d("UserMicrophoneMute " + userId + " " + flag);
        // Mute changes of the local user are ignored; for other users the handling runs after a
        // 1000 ms delay on the calling thread's Looper.
        if (!Intrinsics.areEqual(userId, String.valueOf(getSelfUserId()))) {
            (new Handler()).postDelayed(new GameBoxDelayedRunnable(this, userId, flag), 1000L);
        }

    }


    // 用户声音改变
    @Override
    public final void onUserVolumeUpdate(final List<TRTCCloudDef.TRTCVolumeInfo> volumeList, int totalVolume) {

        if (listener != null) {
            // totalVolume is not passed on.
            listener.onVolumeUpdated(volumeList);
        }
    }

    @Override
    public final void onWarning(int code, String message) {
        if (listener != null) {
            listener.onWarning(code, message);
        }
    }

    @Override
    public final void onAudienceEnter(UserInfo userInfo) {
        LogUtils.d(" " + userInfo);
        // Loading happens only for a known id other than the local user's; AudienceEnterCallback
        // then finishes the entry notice.
        if ((userInfo != null ? userInfo.userId : null) != null
                && !Intrinsics.areEqual(userInfo.userId, String.valueOf(getSelfUserId()))) {
            List userIds = ListHelper.getUserIdList(userInfo.userId);
            UserDataManager.Companion.getInstance().loadUsers(userIds, new AudienceEnterCallback(userInfo, userIds, this), true);
        }
        // The listener hears of every entry, including the local user's and a null one, and a
        // FloatWindowTask runs 500 ms later on the main Looper.
        if (listener != null) listener.onAudienceEnter(userInfo);
        new Handler(Looper.getMainLooper()).postDelayed(new FloatWindowTask(this, 1), 500L);

    }

    // 用户退出房间
    @Override
    public final void onAudienceExit(UserInfo userInfo) {
        LogUtils.d(" " + userInfo);
        if (listener != null) {
            listener.onAudienceExit(userInfo);
        }
    }

    @Override
    public final void onDebugLog(String message) {
        LogUtils.d("onDebugLog ");
        if (listener != null) {
            listener.onDebugLog(message);
        }
    }

    @Override
    public final void onError(final int errorCode, final String message) {
        // Error code -1317 is ignored completely: no log, no listener call and no reset.
        if (errorCode != -1317) {
            LogUtils.d("onError ", message, errorCode);
            if (listener != null) {
                listener.onError(errorCode, message);
            }

            // Any other error leaves the room on the server, resets local state and removes the
            // floating window. Unlike exitRoom, it leaves roomInfo and isReady as they are.
            ConfigHolder.Companion.getInstance().exitRoom(IgnoreStringCallback.INSTANCE, false);
            resetRoomState();
            // The same teardown as in ExitRoomCallback, but an exception here is not caught.
            FloatViewLifecycle lifecycle = FloatViewLifecycle.instance;
            if (lifecycle != null) {
                lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
                ThreadUtils.runOnUiThread(new FloatViewDismisser());
                lifecycle.shownActivities.clear();
            }

            FloatViewLifecycle.instance = null;
        }
    }

    @Override
    public final void onInvitationCancelled(String id, String inviter) {
        if (listener != null) {
            listener.onInvitationCancelled(id, inviter);
        }
    }

    @Override
    public final void onInviteeAccepted(String id, String invitee) {
        LogUtils.d("onInviteeAccepted", id, invitee);
        if (listener != null) {
            listener.onInviteeAccepted(id, invitee);
        }
    }

    @Override
    public final void onInviteeRejected(String id, String invitee) {
        LogUtils.d("onInviteeRejected", id, invitee);
        if (listener != null) {
            listener.onInviteeRejected(id, invitee);
        }
    }

    @Override
    public final void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        if (listener != null) {
            listener.onReceiveNewInvitation(id, inviter, cmd, content);
        }
    }

    @Override
    public final void onRoomDestroy(String roomId) {
        LogUtils.d("onRoomDestroy ");
        // The exit callback only logs the result. The listener is told last, after the floating
        // window is gone and local state is reset.
        ConfigHolder.Companion.getInstance().exitRoom(RoomDestroyCallback.INSTANCE, true);
        FloatViewLifecycle lifecycle = FloatViewLifecycle.instance;
        if (lifecycle != null) {
            lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
            ThreadUtils.runOnUiThread(new FloatViewDismisser());
            lifecycle.shownActivities.clear();
        }
        FloatViewLifecycle.instance = null;
        resetRoomState();
        if (listener != null) {
            listener.onRoomDestroy(roomId);
        }
    }

    @Override
    public final void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        LogUtils.d("{" + roomInfo + "}");
        // roomInfo must be non-null, since its fields are read directly; the event carries the
        // room's id, name and cover.
        FootMarkEvent event = new FootMarkEvent(roomInfo.roomId, roomInfo.roomName, roomInfo.coverUrl, false, 8, null);
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onSeatClose(int index, final boolean isClose) {
        LogUtils.d(index + " " + isClose);
        if (listener != null) {
            listener.onSeatClose(index, isClose);
        }
    }

    @Override
    public final void onRecvRoomTextMsg(String msg, UserInfo userInfo) {
        LogUtils.d("onRecvRoomTextMsg",
                msg
        );
        // A missing sender id becomes "" and the load still runs; TextMsgCallback then posts only
        // if a loaded user has that id.
        String userId = userInfo != null ? userInfo.userId : null;
        if (userId == null) userId = "";
        final String finalUserId = userId;
        List userIds = ListHelper.getUserIdList(finalUserId);
        UserDataManager.Companion.getInstance().loadUsers(userIds, new TextMsgCallback(finalUserId, msg, this), false);
    }

    // 接收全局带业务分类的消息
    @Override
    public final void onRecvRoomCustomMsg(final String data, String message, UserInfo userInfo) {

        // data must be JSON holding business_type, type and data. A missing field throws
        // JSONException, which the catch below passes on unchanged to the caller.
        try {
            LogUtils.d(new Object[]{"onRecvRoomCustomMsg", data, message});
            JSONObject jsonObject = new JSONObject(data);
            int business_type = jsonObject.getInt("business_type");
            int type = jsonObject.getInt("type");
            String data1 = jsonObject.getString("data");
            final DataSignal dataSignal = GsonUtils.fromJson(data1, DataSignal.class);
            // The listener sees every parsed message, including unknown business types, before any
            // handling below.
            if (listener != null) listener.onCustomMsg(business_type, type, dataSignal, userInfo);
            switch (business_type) {
                case 1: {
                    UpdateRoom msg = GsonUtils.fromJson(dataSignal.getAttach(), UpdateRoom.class);
                    // The PK maps are reset only when the update carries neither map; the maps in
                    // the message are not stored here.
                    if (msg.getRed_user_pk_score_map() == null && msg.getBlue_user_pk_score_map() == null) {
                        redPkScoreMap = new LinkedHashMap<>();
                        bluePkScoreMap = new LinkedHashMap<>();
                    }
                    // 房间积分关闭与开始
                    boolean isStart = msg.getSeat_score_status() != 1 ? true : false;
                    // Example: status 0 gives isStart true, so if seatScoreOff was false, every
                    // seat is switched; status 1 gives false.
                    if (isStart != seatScoreOff) {
                        updateSeatScoreStatus(isStart);
                    }
                    // 变更房间公告
                    if (!Intrinsics.areEqual(getRoomInfo().getNotice(), msg.getNotice())) {
                        // getRoomInfo throws while roomInfo is unset, so room info must be applied
                        // before such updates. A changed notice is stored here and then posted as
                        // a chat event.
                        getRoomInfo().setNotice(msg.getNotice());
                        EventBus.getDefault().post(
                                new RoomMsgEvent(
                                        msg.getNotice(),
                                        3,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0,
                                        null,
                                        false,
                                        0,
                                        0, 8188, null
                                )
                        );
                    }
                    return;
                }

                case 6: {
                    // 踢人
                    RemoveUser removeUser = GsonUtils.fromJson(dataSignal.getAttach(), RemoveUser.class);

                    // Only the removed user acts. Local state is reset first, then the room is
                    // left on the server, and that callback removes the floating window; roomInfo
                    // is kept.
                    if (getSelfUserId() == removeUser.getTo_user_id()) {
                        ToastUtil.show("你被房主踢出房间");
                        resetRoomState();
                        ConfigHolder.Companion.getInstance().exitRoom(ExitRoomCallback.INSTANCE, false);
                    }
                    return;
                }

                case 15: {
                    // 禁麦解麦
                    MicStatus micStatus = GsonUtils.fromJson(dataSignal.getAttach(), MicStatus.class);

                    // Mike status 2 marks the user's seat muted; any other value unmutes it.
                    boolean isSeatMute = micStatus.getMike_status() == 2;
                    int toUserId = micStatus.getTo_user_id();

                    List<SeatBean> seatList = seats;
                    int size = seatList.size();
                    // Only seats is searched, so this case never touches the anchor seat's mute
                    // flag. The listener is told even when no seat matched.
                    for (int index = 0; index < size; index++) {
                        if (Intrinsics.areEqual(seatList.get(index).getUserId(), String.valueOf(toUserId))) {
                            seatList.get(index).setSeatMute(isSeatMute);
                        }
                    }
                    seats = seatList;
                    if (listener != null) {
                        listener.onSeatListChanged(seatList);
                    }

                    Log.i("oooooo", "updateSeatList");

                    // For the local user, the status is stored. Status 2 also closes the mic and
                    // sets micToggle to 3, and toggleMicrophone refuses while the status stays 2.
                    // A later status other than 2 does not reopen the mic.
                    if (micStatus.getTo_user_id() == getSelfUserId()) {
                        this.micState.micStatus = micStatus.getMike_status();
                        if (this.micState.micStatus == 2) {
                            voiceRoom.stopMicrophone();
                            voiceRoom.muteLocalAudio(true);
                            this.micState.micToggle = 3;
                        }

                        if (listener != null) {
                            listener.onMicStateChanged(this.micState);
                        }

                    }
                    return;
                }

                case 24: {
                    // 用户信息发生变化
                    UserProfileChange userProfileChange = GsonUtils.fromJson(dataSignal.getAttach(), UserProfileChange.class);
                    // Only a user already in userCache under the sender id is updated; when the
                    // user is absent, nothing is fetched and the message is dropped.
                    UserDataManager userDataManager = UserDataManager.Companion.getInstance();
                    String key = String.valueOf(dataSignal.getFromId());

                    // Copies the changed user onto the seat that holds them. findSeatIndex 0
                    // updates anchorSeat, a positive index updates the first matching entry in
                    // seats, and -1 does nothing. The listener hears only about the part that
                    // changed.
                    final class UserProfileCallback extends Lambda implements Function1 {
                        UserProfileCallback() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object result) {
                            UserInfo it = (UserInfo) result;
                            String fromUserId = String.valueOf(dataSignal.getFromId());
                            RoomManager manager = RoomManager.this;
                            int seatIndex = manager.findSeatIndex(fromUserId);
                            if (seatIndex == 0) {
                                SeatBean anchor = manager.anchorSeat;
                                anchor.setUserName(it.userName);
                                anchor.setUserAvatar(it.userAvatar);
                                anchor.setOffScore(manager.seatScoreOff);
                                RoomManager.applyCustomInfo(it, anchor);
                                manager.anchorSeat = anchor;
                                if (manager.listener != null) {
                                    manager.listener.onAnchorChanged(anchor);
                                }
                            } else if (seatIndex > 0) {
                                int size = manager.seats.size();
                                for (int index = 0; index < size; index++) {
                                    if (Intrinsics.areEqual(manager.seats.get(index).getUserId(), fromUserId)) {
                                        List<SeatBean> seatList = manager.seats;
                                        SeatBean seat = seatList.get(index);
                                        seat.setUserName(it.userName);
                                        seat.setUserAvatar(it.userAvatar);
                                        seat.setOffScore(manager.seatScoreOff);
                                        RoomManager.applyCustomInfo(it, seat);
                                        seatList.set(index, seat);
                                        if (manager.listener != null) {
                                            manager.listener.onSeatListChanged(manager.seats);
                                        }
                                        break;
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }

                    UserProfileCallback profileCallback = new UserProfileCallback();
                    androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
                    LruCache cache = userDataManager.userCache;
                    UserInfo cached = (UserInfo) cache.get(key);
                    if (cached != null) {
                        // A value of 0 or more is stored as a profile JSON object with key
                        // enter_room_status, replacing the whole previous profile entry; a
                        // negative value leaves it unchanged. cached.customInfo must be non-null
                        // for these puts.
                        if (userProfileChange.getEnter_room_hide() >= 0) {
                            JSONObject json = new JSONObject();
                            json.put("enter_room_status", userProfileChange.getEnter_room_hide());
                            byte[] bytes = json.toString().getBytes(Charsets.UTF_8);
                            cached.customInfo.put("profile", bytes);
                            LogUtils.d("enter_room_hide has data: ", userProfileChange.getEnter_room_hide(),
                                    "UserDataManager");
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(userProfileChange.getUser_name())) {
                            cached.userName = userProfileChange.getUser_name();
                            LogUtils.d("user_name has data: ", userProfileChange.getUser_name(),
                                    "UserDataManager");
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(userProfileChange.getLive_level())) {
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = userProfileChange.getLive_level().getBytes(charset);
                            cached.customInfo.put("level", bytes);
                            // The marker is the current time in seconds plus 3600, stored as text;
                            // at 1000 s it would be "4600".
                            byte[] activeBytes = String.valueOf(System.currentTimeMillis() / 1000 + 3600)
                                    .getBytes(charset);
                            cached.customInfo.put("IsActive", activeBytes);
                            LogUtils.d("live_level has data: ", userProfileChange.getLive_level(),
                                    "UserDataManager");
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(userProfileChange.getUser_level())) {
                            // parseInt throws on a non-numeric level, and the catch passes that
                            // on.
                            cached.userLevel = Integer.parseInt(userProfileChange.getUser_level());
                            byte[] bytes = String.valueOf(System.currentTimeMillis() / 1000 + 3600)
                                    .getBytes(Charsets.UTF_8);
                            cached.customInfo.put("UserAct", bytes);
                            LogUtils.d("user_level has data: ", userProfileChange.getUser_level(),
                                    "UserDataManager");
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(userProfileChange.getUser_avatar())) {
                            cached.userAvatar = userProfileChange.getUser_avatar();
                            LogUtils.d("live_level has data: ", userProfileChange.getUser_avatar(),
                                    "UserDataManager");
                        }
                        if (userProfileChange.getUserMallMap() != null) {
                            Map<String, Long> userMallMap = userProfileChange.getUserMallMap();
                            // An empty mall map is stored as the JSON of an empty map; a non-empty
                            // one is stored as the message's user_mall text.
                            if (userMallMap.isEmpty()) {
                                byte[] bytes = MainKt.toJson(new HashMap<>()).getBytes(Charsets.UTF_8);
                                cached.customInfo.put("UserMall", bytes);
                            } else {
                                byte[] bytes = userProfileChange.getUser_mall().getBytes(Charsets.UTF_8);
                                cached.customInfo.put("UserMall", bytes);
                            }
                            LogUtils.d("user_mall has data: ",
                                    MainKt.toJson(userProfileChange.getUser_mall()), "UserDataManager");
                        }
                        // The cached list is changed in place, and no new value is posted to
                        // userList; when the list is null, the update goes to a throwaway list.
                        List<UserInfo> cachedUsers = userDataManager.userList.getValue();
                        if (cachedUsers == null) {
                            cachedUsers = new ArrayList<>();
                        }
                        int size = cachedUsers.size();
                        for (int index = 0; index < size; index++) {
                            if (Intrinsics.areEqual(cachedUsers.get(index).userId, key)) {
                                cachedUsers.set(index, cached);
                                break;
                            }
                        }
                        liveData.postValue(cached);
                        // The seat update runs on this thread before the user is put back into the
                        // cache.
                        profileCallback.invoke(cached);
                        cache.put(key, cached);
                        return;
                    }
                    return;
                }

                case 26: {
                    int fromId = dataSignal.getFromId();
                    CommonFlutter commonFlutter = GsonUtils.fromJson(dataSignal.getAttach(), CommonFlutter.class);
                    // A null signal gives notify value 0, which posts nothing later; whether the
                    // type is 1 goes to FlutterCallback as its flag.
                    int roomChatNotify = commonFlutter != null ? commonFlutter.getRoom_chat_notify() : 0;
                    boolean isGift = type == 1;
                    List userIdList = ListHelper.getUserIdList(String.valueOf(fromId));
                    UserDataManager.Companion.getInstance().loadUsers(userIdList, new FlutterCallback(fromId, commonFlutter, isGift, roomChatNotify), false);
                    return;
                }

                case 101: {
                    // 礼物
                    final BoxGift giftInfo = GsonUtils.fromJson(dataSignal.getAttach(), BoxGift.class);
                    // Gift configs are indexed by id for BoxGiftCallback, and a repeated id keeps
                    // the later config; box_event must be present.
                    List<BoxGift.BoxEvent.Gift> gifts = giftInfo.getBox_event().getGiftList();
                    final LinkedHashMap<Integer, BoxGift.BoxEvent.Gift> giftMap = new LinkedHashMap<>();
                    for (BoxGift.BoxEvent.Gift gift : gifts) {
                        giftMap.put(gift.getId(), gift);
                    }

                    List userIds = ListHelper.getUserIdList(String.valueOf(giftInfo.getUser_id()));
                    BoxGiftCallback boxGiftCallback = new BoxGiftCallback(userIds, giftInfo, giftMap, dataSignal, type);
                    // This sender lookup goes through the voice room SDK rather than
                    // UserDataManager.
                    voiceRoom.getUserInfoList(userIds, new UserInfoListCallback(boxGiftCallback, 3));
                    return;
                }

                case 200: {
                    // 贴纸
                    Stickers.Sticker sticker = GsonUtils.fromJson(data1, Stickers.Sticker.class);
                    // Unlike the other cases, the sticker above is parsed from the data string
                    // itself, not from the signal's attach. A sticker whose SDK sender has no id
                    // is dropped.
                    String uid;
                    if (userInfo == null || (uid = userInfo.userId) == null || uid.length() <= 0) {
                        return;
                    }
                    ArrayList<String> userIds = new ArrayList<>();
                    userIds.add(userInfo.userId);
                    UserDataManager.Companion.getInstance().loadUsers(userIds, new StickerCallback(userInfo, sticker), false);
                    return;
                }

                case 9: {
                    // 礼物
                    GiftMsg giftMsg = GsonUtils.fromJson(dataSignal.getAttach(), GiftMsg.class);
                    // Only a named gift with a positive id is shown.
                    if (giftMsg.getGift_name().length() != 0 && giftMsg.getGift_id() > 0) {
                        final Ref.ObjectRef<UserInfo> userRef = new Ref.ObjectRef<>();
                        // A placeholder sender built from the message gives GiftSeatCallback the
                        // id to match; the loaded entry then replaces it.
                        UserInfo info = new UserInfo();
                        userRef.element = info;
                        info.userId = String.valueOf(giftMsg.getForm_user_id());
                        userRef.element.userName = giftMsg.getForm_nickname();
                        userRef.element.userAvatar = giftMsg.getForm_avatar();
                        List userIds = ListHelper.getUserIdList(userRef.element.userId);
                        UserDataManager.Companion.getInstance().loadUsers(userIds, new GiftSeatCallback(userRef, giftMsg, dataSignal, type), false);
                    }
                    return;
                }

                // Cases 10 and 11 differ only in the callback: it sets the event's boolean flag
                // false here and true for 11.
                case 10: { // 普通
                    LoudSpeaker loudSpeaker = GsonUtils.fromJson(dataSignal.getAttach(), LoudSpeaker.class);
                    ArrayList<String> userIds = new ArrayList<>();
                    userIds.add(String.valueOf(loudSpeaker.getForm_user_id()));
                    UserDataManager.Companion.getInstance().loadUsers(userIds, new LoudSpeakerCallback(loudSpeaker), false);
                    return;
                }

                case 11: {
                    LoudSpeaker loudSpeaker = GsonUtils.fromJson(dataSignal.getAttach(), LoudSpeaker.class);
                    ArrayList<String> userIds = new ArrayList<>();
                    userIds.add(String.valueOf(loudSpeaker.getForm_user_id()));
                    UserDataManager.Companion.getInstance().loadUsers(userIds, new LoudSpeakerVipCallback(loudSpeaker), false);
                    return;
                }

                default:
                    return;
            }

        } catch (Throwable thrown) {
            // rethrow throws the caught object unchanged, so every failure, including a checked
            // JSONException, reaches the SDK caller.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores isStart as seatScoreOff and writes it into every seat and the anchor, then tells the
     * listener about both, whether or not anything changed.
     */
    public final void updateSeatScoreStatus(boolean isStart) {
        seatScoreOff = isStart;
        List<SeatBean> seatList = seats;
        int index = 0;

        for (int size = seatList.size(); index < size; ++index) {
            seatList.get(index).setOffScore(isStart);
        }

        seats = seatList;
        if (listener != null) {
            listener.onSeatListChanged(seatList);
        }

        Log.i("oooooo", "updateSeatScoreSeatList");
        SeatBean anchor = anchorSeat;
        anchor.setOffScore(isStart);
        if (listener != null) {
            listener.onAnchorChanged(anchor);
        }

    }

    public final void becomeAnchor() {
        MicState state = micState;
        // Acts only on the first call while seated, because seatState 1 means the role switch was
        // already requested.
        if (state.seatState != 1) {
            state.seatState = 1;
            LogUtils.d("userOnSeat ", String.valueOf(state != null ? MainKt.toJson(state) : null));
            voiceRoom.getVoiceRoomTRTCService().switchToAnchor(new AnchorSwitchCallback());

            if (listener != null) {
                listener.onMicStateChanged(micState);
            }
        }

    }

    /** Takes the room's details from the server: whether one manages it (isInitialized), its seat counting. */
    public final void applyRoomInfo(RoomInfoBean info) {
        roomInfo = info;
        // A null admin list counts as not an admin. The seat score flag is rewritten only when it
        // differs; for example, status 1 while seatScoreOff is true switches every seat to false.
        isInitialized = info.getAdmins() != null && info.getAdmins().contains(getSelfUserId());
        if ((info.getSeat_score_status() != 1) != seatScoreOff) updateSeatScoreStatus(info.getSeat_score_status() != 1);
    }

    /** Leaves the voice room (its seat too) and forgets the room's state. */
    public final void exitRoom() {
        // Unlike onError and onRoomDestroy, this neither calls ConfigHolder's exitRoom nor removes
        // the floating window, and the listener is not told. roomInfo becomes null, so getRoomInfo
        // throws until applyRoomInfo runs again.
        voiceRoom.exitRoom(null);
        resetRoomState();
        roomInfo = null;
        isReady = false;
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as it is without
     * a throws clause. The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Local mic and seat state. seatState is 1 after becomeAnchor and 0 after the local user
     * leaves the seat. micStatus holds the server's mike status, with 2 blocking the mic.
     * micToggle is 2 while this class has the mic open and 3 while it is closed, and roomId is -1
     * until a room is entered.
     */
    public static final class MicState {
        public int seatState;
        public boolean isLocked;
        public boolean isBanned;
        public int micStatus = 3;
        public int micToggle = 3;
        public int roomId = -1;
    }

    public static final class InstanceHolder {
        /**
         * Double-checked locking on the holder object: the first check avoids the lock once the
         * instance exists, and the second keeps two threads that both saw null from each creating
         * one.
         */
        public final RoomManager getInstance() {
            RoomManager current = instance;
            if (current == null) {
                synchronized (this) {
                    current = instance;
                    if (current == null) {
                        current = new RoomManager();
                        instance = current;
                    }
                }
            }
            return current;
        }

        public InstanceHolder() {
        }
    }
}
