// Stand-in for the app's backend, which can't be had here (see README): the home tab's endpoints
// (v1/home/...) over the "home" section of the seed: banners, room categories and rooms.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(StubServer s) {
        JsonObject home = s.store().seed.getAsJsonObject("home");

        // The listed rooms can be entered: v1/room/joinRoom finds a room in the seed's "rooms".
        JsonObject enterable = s.store().seed.getAsJsonObject("rooms");
        for (JsonElement e : home.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!enterable.has(room.get("room_id").getAsString())) {
                JsonObject entry = new JsonObject();
                entry.add("room_id", room.get("room_id"));
                entry.add("room_name", room.get("room_name"));
                entry.add("owner_id", room.get("owner_id"));
                entry.addProperty("seat_count", 9);
                entry.addProperty("mic_mode", 1);
                entry.add("cover_path", room.get("room_cover"));
                entry.addProperty("notice", "");
                entry.addProperty("room_bg", "");
                enterable.add(room.get("room_id").getAsString(), entry);
            }
        }

        s.on("v1/home/homeData", c -> {
            JsonObject data = new JsonObject();
            data.add("banner_list", home.getAsJsonArray("banners"));
            data.add("category_list", home.getAsJsonArray("categories"));
            return data;
        });

        // The rooms of a service type (and of a category, unless category_id is 0), a page at a
        // time; recommend_list names the recommended rooms of the page.
        s.on("v1/home/partyList", c -> {
            int page = Math.max(1, number(c, "page", 1));
            int size = Math.max(1, number(c, "page_size", 20));
            int serviceType = number(c, "service_type", 0);
            int categoryId = number(c, "category_id", 0);
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : home.getAsJsonArray("rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (room.get("service_type").getAsInt() == serviceType
                        && (categoryId == 0 || room.get("category_id").getAsInt() == categoryId)) {
                    rooms.add(room);
                }
            }
            JsonArray list = new JsonArray();
            JsonArray recommended = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rooms.size(), page * size); i++) {
                JsonObject room = rooms.get(i);
                list.add(room);
                if (room.has("recommend") && room.get("recommend").getAsBoolean()) {
                    JsonObject item = new JsonObject();
                    item.add("room", room);
                    recommended.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("room_list", list);
            data.addProperty("is_ended", (long) page * size >= rooms.size());
            data.add("recommend_list", recommended);
            return data;
        });

        // The signed-in user's own room; room_id 0 when the user owns none.
        s.on("v1/home/myRoom", c -> {
            long userId = c.requireUser().get("user_id").getAsLong();
            JsonObject data = new JsonObject();
            data.addProperty("room_id", 0);
            for (JsonElement e : home.getAsJsonArray("rooms")) {
                if (e.getAsJsonObject().get("owner_id").getAsLong() == userId) {
                    data.add("room_id", e.getAsJsonObject().get("room_id"));
                }
            }
            return data;
        });

        // The fullest room of a kind (1 dating, 2 masked chat, 3 host chat) to join.
        s.on("v1/home/matchRoom", c -> {
            c.requireUser();
            int kind = number(c, "type", 0);
            JsonObject best = null;
            for (JsonElement e : home.getAsJsonArray("rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (room.get("kind").getAsInt() == kind
                        && (best == null || room.get("online_num").getAsInt() > best.get("online_num").getAsInt())) {
                    best = room;
                }
            }
            if (best == null) throw new ApiError(400, "暂无可加入的房间");
            return best;
        });
    }

    private static int number(Call c, String key, int missing) {
        String value = c.str(key);
        return value == null ? missing : Integer.parseInt(value);
    }
}
