// Stand-in for the app's backend, which can't be had here (see README): the room dialogs'
// endpoints (seat and user management, room settings), on the rooms of seed.json's "rooms" (the room screen's own).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class DialogEndpoints {
    private DialogEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        JsonObject rooms = st.seed.getAsJsonObject("rooms");

        s.on("v1/room/roomBgList", c -> {
            c.requireUser();
            return st.seed.getAsJsonArray("roomBackgrounds");
        });
        s.on("v1/room/saveRoomBg", c -> {
            JsonObject room = managed(c, rooms);
            // The list answered the seed's paths as addresses on this server: kept as the seed names them.
            String path = c.str("room_bg").replace(s.baseUrl(), "");
            boolean known = false;
            for (JsonElement bg : st.seed.getAsJsonArray("roomBackgrounds")) {
                known |= bg.getAsJsonObject().get("path").getAsString().equals(path);
            }
            if (!known) throw new ApiError(400, "请选择背景");
            room.addProperty("room_bg", path);
            return null;
        });
        s.on("v1/room/clearRoomChat", c -> {
            JsonObject room = managed(c, rooms);
            room.add("chat", new JsonArray());
            return null;
        });
        // type 1 opens the public chat, 2 closes it.
        s.on("v1/room/setRoomChatStatus", c -> {
            JsonObject room = managed(c, rooms);
            int type = Integer.parseInt(c.need("type"));
            if (type != 1 && type != 2) throw new ApiError(400, "类型错误");
            room.addProperty("public_chat_status", type);
            return null;
        });
        // A password of 6 digits locks the room.
        s.on("v1/room/updateRoomInfo", c -> {
            JsonObject room = managed(c, rooms);
            String password = c.str("password");
            if ("99999999".equals(password)) { // the settings sheet's "clear the password"
                room.addProperty("password", "");
                room.addProperty("is_need_pwd", false);
            } else if (password != null) {
                if (!password.matches("\\d{6}")) throw new ApiError(400, "密码须为6位数字");
                room.addProperty("password", password);
                room.addProperty("is_need_pwd", true);
            }
            return null;
        });
        // mike_status 2 bans the user's mic, 3 opens it again.
        s.on("v1/room/seatMute", c -> {
            JsonObject room = managed(c, rooms);
            String to = c.need("to_user_id");
            int status = Integer.parseInt(c.need("mike_status"));
            if (status != 2 && status != 3) throw new ApiError(400, "麦克风状态错误");
            child(room, "mic_status").addProperty(to, status);
            return null;
        });
        // minute -1 removes the user for ever (joinRoom refuses him; managers set is v1/room/setRoomAdmin of RankEndpoints).
        s.on("v1/room/kickout", c -> {
            JsonObject room = managed(c, rooms);
            String to = c.need("to_user_id");
            if (to.equals(room.get("owner_id").getAsString())) throw new ApiError(403, "无法踢出房主");
            JsonObject k = new JsonObject();
            k.addProperty("minute", Integer.parseInt(c.need("minute")));
            k.addProperty("remark", c.str("remark"));
            k.addProperty("time", System.currentTimeMillis() / 1000);
            child(room, "kicked").add(to, k);
            RankEndpoints.log(room, c.user.get("user_id").getAsLong(), Long.parseLong(to), "踢出房间");
            return null;
        });
        // Owners and admins clear any seat's score, a user the own one.
        s.on("v1/room/clearSeatScore", c -> {
            JsonObject room = c.need("user_id").equals(c.requireUser().get("user_id").getAsString()) ? room(c, rooms) : managed(c, rooms);
            child(room, "seat_scores").remove(c.need("user_id"));
            return null;
        });
        // A count-down of some seconds on a seat (1 up); every user in the room sees it.
        s.on("v1/room/seatCountDown", c -> {
            JsonObject room = room(c, rooms);
            int second = Integer.parseInt(c.need("second"));
            if (second <= 0) throw new ApiError(400, "请输入正确的时间");
            child(room, "count_down").addProperty(c.need("seat_index"), second);
            return null;
        });
        // Orders of a room: any user in it places one, the list goes four a page, owner or admin finishes one.
        s.on("v1/room/dispatchOrder", c -> {
            JsonObject room = room(c, rooms);
            int price = Integer.parseInt(c.need("order_price"));
            if (price <= 0) throw new ApiError(400, "请输入订单价格");
            if (!room.has("orders")) room.add("orders", new JsonArray());
            JsonObject order = new JsonObject();
            order.addProperty("order_id", nextOrderId++);
            order.addProperty("room_id", room.get("room_id").getAsInt());
            order.addProperty("user_id", c.user.get("user_id").getAsInt());
            order.addProperty("order_info", c.str("order_info"));
            order.addProperty("order_price", String.valueOf(price));
            order.addProperty("status", 0);
            room.getAsJsonArray("orders").add(order);
            return null;
        });
        s.on("v1/room/orderList", c -> {
            JsonObject room = room(c, rooms);
            JsonArray orders = room.has("orders") ? room.getAsJsonArray("orders") : new JsonArray();
            int page = Integer.parseInt(c.need("page")), size = Integer.parseInt(c.need("page_size"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(orders.size(), page * size); i++) list.add(orders.get(i));
            JsonObject data = new JsonObject();
            data.add("order_list", list);
            data.addProperty("is_ended", page * size >= orders.size());
            return data;
        });
        s.on("v1/room/setOrderStatus", c -> {
            c.requireUser();
            String id = c.need("order_id");
            for (String roomId : rooms.keySet()) {
                JsonObject room = rooms.getAsJsonObject(roomId);
                if (!room.has("orders")) continue;
                for (JsonElement e : room.getAsJsonArray("orders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (!order.get("order_id").getAsString().equals(id)) continue;
                    checkManager(c, room);
                    order.addProperty("status", 1);
                    return null;
                }
            }
            throw new ApiError(404, "订单不存在");
        });
        // A user's charm list: each sender's gifts to the user (gift_records of the gift endpoints), in diamonds, highest first.
        s.on("v1/room/userContribute", c -> {
            c.requireUser();
            String to = c.need("to_user_id");
            java.util.Map<Long, Long> scores = new java.util.HashMap<>();
            for (JsonElement e : RoomEndpoints.records(st)) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("to_user_id").getAsString().equals(to)) continue;
                scores.merge(r.get("from_user_id").getAsLong(), RoomEndpoints.value(st, r), Long::sum);
            }
            JsonArray list = new JsonArray();
            scores.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).forEach(en -> {
                JsonObject user = st.user(en.getKey());
                JsonObject info = new JsonObject();
                info.addProperty("user_id", en.getKey());
                info.addProperty("nickname", user != null ? user.get("nickname").getAsString() : "用户" + en.getKey());
                info.addProperty("avatar", user != null ? user.get("avatar").getAsString() : "");
                JsonObject row = new JsonObject();
                row.addProperty("score", en.getValue());
                row.add("user_info", info);
                list.add(row);
            });
            return list;
        });
    }

    private static int nextOrderId = 1;

    /** The room's map of the key (users' mic states, removals, seat scores, count-downs), made on first use. */
    private static JsonObject child(JsonObject room, String key) {
        if (!room.has(key)) room.add(key, new JsonObject());
        return room.getAsJsonObject(key);
    }

    private static JsonObject room(Call c, JsonObject rooms) throws ApiError {
        c.requireUser();
        JsonObject room = rooms.getAsJsonObject(c.need("room_id"));
        if (room == null) throw new ApiError(404, "房间不存在");
        return room;
    }

    /** The room, when the signed-in user owns it or is one of its admins. */
    private static JsonObject managed(Call c, JsonObject rooms) throws ApiError {
        return checkManager(c, room(c, rooms));
    }

    private static JsonObject checkManager(Call c, JsonObject room) throws ApiError {
        long me = c.user.get("user_id").getAsLong();
        if (room.get("owner_id").getAsLong() != me && !(room.has("admins") && room.getAsJsonArray("admins").contains(new JsonPrimitive(me)))) {
            throw new ApiError(403, "没有权限");
        }
        return room;
    }
}
