// Stand-in for the app's backend, which can't be had here (see README): the room settings sheet's
// configuration request, on the rooms of seed.json's "rooms".
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class RoomconfigEndpoints {
    private RoomconfigEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        // seat_score 1 opens the seats' counting, 2 closes it; config_type 1 party, 2 PK with its loop count and model.
        s.on("v1/room/updateRoomConfig", c -> {
            JsonObject room = managed(c, st);
            String seatScore = c.str("seat_score");
            if (seatScore != null) {
                if (!seatScore.equals("1") && !seatScore.equals("2")) throw new ApiError(400, "麦位计数参数错误");
                room.addProperty("seat_score_status", Integer.parseInt(seatScore));
            }
            String configType = c.str("config_type");
            if (configType != null) {
                if (!configType.equals("1") && !configType.equals("2")) throw new ApiError(400, "配置类型错误");
                if (configType.equals("2")) {
                    int loopCount = Integer.parseInt(c.need("loop_count"));
                    if (loopCount <= 0) throw new ApiError(400, "请输入PK轮数");
                    int model = Integer.parseInt(c.need("model"));
                    room.addProperty("loop_count", loopCount);
                    room.addProperty("model", model);
                }
                room.addProperty("config_type", Integer.parseInt(configType));
            }
            return null;
        });
    }

    /** The room, when the signed-in user owns it or is one of its admins. */
    private static JsonObject managed(Call c, Store st) throws ApiError {
        long me = c.requireUser().get("user_id").getAsLong();
        String id = c.need("room_id");
        JsonObject room = st.seed.getAsJsonObject("rooms").getAsJsonObject(id);
        if (room == null) throw new ApiError(404, "房间不存在");
        boolean admin = room.has("admins") && room.getAsJsonArray("admins").contains(new JsonPrimitive(me));
        if (room.get("owner_id").getAsLong() != me && !admin) throw new ApiError(403, "没有权限");
        return room;
    }
}
