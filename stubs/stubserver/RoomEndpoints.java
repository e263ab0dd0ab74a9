// Stand-in for the app's backend, which can't be had here (see README): the room endpoints (enter and
// leave rooms, their details, seat applications, the users' profiles in rooms, decorations, gifts and
// the wallet balance), on the seed's "rooms", "gifts", "gift_boxes" and "decorations".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.UUID;

public final class RoomEndpoints {
    private RoomEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        s.on("v1/room/joinRoom", c -> {
            JsonObject u = c.requireUser();
            JsonObject room = room(st, c);
            members(room).add(u.get("user_id"));
            JsonObject data = room.deepCopy();
            data.remove("members");
            data.remove("mic_applies");
            data.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return data;
        });

        s.on("v1/room/exitRoom", c -> {
            JsonObject u = c.requireUser();
            JsonObject room = room(st, c);
            members(room).remove(u.get("user_id"));
            return null;
        });

        s.on("v1/room/roomInfo", c -> {
            c.requireUser();
            JsonObject data = room(st, c).deepCopy();
            data.remove("members");
            data.remove("mic_applies");
            return data;
        });

        // Seats given by the owner's approval (mic_mode 2): the application waits in mic_applies.
        s.on("v1/room/applyMic", c -> {
            JsonObject u = c.requireUser();
            JsonObject room = room(st, c);
            if (room.get("mic_mode").getAsInt() != 2) throw new ApiError(400, "该房间无需申请上麦");
            if (!room.has("mic_applies")) room.add("mic_applies", new JsonArray());
            for (JsonElement e : room.getAsJsonArray("mic_applies")) {
                if (e.getAsJsonObject().get("user_id").equals(u.get("user_id"))) throw new ApiError(400, "已申请上麦");
            }
            JsonObject apply = new JsonObject();
            apply.add("user_id", u.get("user_id"));
            apply.add("nickname", u.get("nickname"));
            apply.add("avatar", u.get("avatar"));
            apply.addProperty("seat_index", Integer.parseInt(c.need("seat_index")));
            room.getAsJsonArray("mic_applies").add(apply);
            return null;
        });

        s.on("v1/user/batchUserInfo", c -> {
            c.requireUser();
            JsonArray data = new JsonArray();
            JsonElement ids = c.body.get("user_ids");
            if (ids == null || !ids.isJsonArray()) throw new ApiError(400, "missing user_ids");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject u = st.user(Long.parseLong(id.getAsString()));
                if (u == null) continue;
                JsonObject p = new JsonObject();
                p.addProperty("user_id", u.get("user_id").getAsString());
                p.add("user_name", u.get("nickname"));
                p.add("user_avatar", u.get("avatar"));
                p.addProperty("user_level", u.has("user_level") ? u.get("user_level").getAsString() : "0");
                p.add("user_mall", u.has("user_mall") ? u.get("user_mall") : new JsonObject());
                data.add(p);
            }
            return data;
        });

        s.on("v1/goods/decorationList", c -> st.seed.getAsJsonArray("decorations"));

        s.on("v1/wallet/balance", c -> {
            JsonObject u = c.requireUser();
            JsonObject data = new JsonObject();
            data.add("diamond", u.get("diamond"));
            data.addProperty("freeze_diamond", 0);
            return data;
        });
    }

    /** The room the body names (room_id), or code 404. */
    static JsonObject room(Store st, Call c) throws ApiError {
        JsonObject rooms = st.seed.getAsJsonObject("rooms");
        String id = c.need("room_id");
        if (!rooms.has(id)) throw new ApiError(404, "房间不存在");
        return rooms.getAsJsonObject(id);
    }

    private static JsonArray members(JsonObject room) {
        if (!room.has("members")) room.add("members", new JsonArray());
        return room.getAsJsonArray("members");
    }
}
