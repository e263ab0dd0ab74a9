// Stand-in for the app's backend, which can't be had here (see README): the seat relation of a room
// (v1/room/setSeatRelation {room_id, relation_id, time}): one of the seed's "couple_configs" and a time in days,
// kept on the room of "rooms" as seat_relation {relation_id, name, time}.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SeatrelEndpoints {
    private SeatrelEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        s.on("v1/room/setSeatRelation", c -> {
            c.requireUser();
            JsonObject room = RoomEndpoints.room(st, c);
            JsonObject config = null;
            for (JsonElement e : st.seed.getAsJsonArray("couple_configs")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.need("relation_id"))) config = e.getAsJsonObject();
            }
            if (config == null) throw new ApiError(404, "关系不存在");
            int time = Integer.parseInt(c.need("time"));
            if (time <= 0) throw new ApiError(400, "请选择时间");
            JsonObject relation = new JsonObject();
            relation.add("relation_id", config.get("id"));
            relation.add("name", config.get("name"));
            relation.addProperty("time", time);
            room.add("seat_relation", relation);
            return null;
        });
    }
}
