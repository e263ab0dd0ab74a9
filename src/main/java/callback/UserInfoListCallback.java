/*
 * Turns the voice room's user-list answer into a map keyed by user id and passes the map to the
 * stored function.
 */
package callback;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Hands the users the voice room answers to the callback as a map by user id. */
public final class UserInfoListCallback implements TRTCVoiceRoomCallback.UserListCallback {
    public final Function1 callback;
    public final int kind;

    public UserInfoListCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list) {
        // LinkedHashMap keeps the list's order; a repeated userId keeps its first position but
        // holds the later info.
        Map<String, TRTCVoiceRoomDef.UserInfo> users = new LinkedHashMap<>();
        for (TRTCVoiceRoomDef.UserInfo info : list) {
            users.put(info.userId, info);
        }
        // Runs once per answer, even when the list is empty, in which case the map is empty.
        callback.invoke(users);
    }
}
