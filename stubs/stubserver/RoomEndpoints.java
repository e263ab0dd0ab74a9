// Stand-in for the app's backend, which can't be had here (see README): the room endpoints (enter and
// leave rooms, their details, seat applications, the users' profiles in rooms, decorations, gifts and
// the wallet balance, the rooms' official notices), on the seed's "rooms", "gifts", "gift_boxes", "decorations"
// and "room_notices".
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
            JsonObject kick = RankEndpoints.kicked(room).getAsJsonObject(u.get("user_id").getAsString());
            if (kick != null && (kick.get("minute").getAsInt() < 0
                    || System.currentTimeMillis() / 1000 < kick.get("time").getAsLong() + kick.get("minute").getAsLong() * 60)) {
                throw new ApiError(403, "你已被踢出该房间");
            }
            if (!members(room).contains(u.get("user_id"))) members(room).add(u.get("user_id"));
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
            if (ids == null || !ids.isJsonArray()) throw new ApiError(400, "缺少参数 user_ids");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject u = st.user(Long.parseLong(id.getAsString()));
                if (u == null) continue;
                JsonObject p = new JsonObject();
                p.addProperty("user_id", u.get("user_id").getAsString());
                p.add("user_name", u.get("nickname"));
                p.add("user_avatar", u.get("avatar"));
                p.addProperty("user_level", u.has("user_level") ? u.get("user_level").getAsString() : "0");
                p.add("user_mall", u.has("user_mall") ? u.get("user_mall") : wornGoods(u));
                data.add(p);
            }
            return data;
        });

        // The decorations: the seeded ones and the mall's goods ({id, goods_type, animation_path}).
        s.on("v1/goods/decorationList", c -> {
            JsonArray all = st.seed.getAsJsonArray("decorations").deepCopy();
            for (JsonElement e : st.seed.getAsJsonArray("mall_goods")) {
                JsonObject g = e.getAsJsonObject(), d = new JsonObject();
                d.add("id", g.get("id"));
                d.add("goods_type", g.get("goodsType"));
                d.add("animation_path", g.get("animationPath"));
                all.add(d);
            }
            return all;
        });

        // The gift index: all gifts (genre 7 only when asked) and the boxes.
        s.on("v1/gift/index", c -> {
            c.requireUser();
            String genre = c.str("genre");
            JsonArray gifts = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("gifts")) {
                if (genre == null || genre.equals(e.getAsJsonObject().get("genre").getAsString())) gifts.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("gift", gifts);
            data.add("box", st.seed.getAsJsonArray("gift_boxes"));
            return data;
        });

        // The own bag: the gifts one holds, with their count as bag_num; a page of them when page is given.
        s.on("v1/gift/bag", c -> {
            JsonObject bag = bag(st, c.requireUser());
            JsonArray gifts = new JsonArray();
            for (String id : bag.keySet()) {
                JsonObject gift = gift(st, id).deepCopy();
                gift.add("bag_num", bag.get(id));
                gift.addProperty("being_used", c.user.has("worn_gift") && c.user.get("worn_gift").getAsString().equals(id));
                gifts.add(gift);
            }
            JsonObject data = new JsonObject();
            data.add("gift", c.str("page") == null ? gifts : DecoEndpoints.page(gifts, c));
            return data;
        });

        // Sends num of the gift to each user: from the bag (from_bag 1) or for its price in diamonds;
        // each receiver's gift is recorded in gift_records.
        s.on("v1/room/giftReward", c -> {
            JsonObject u = c.requireUser();
            room(st, c);
            JsonObject gift = gift(st, c.need("gift_id"));
            int num = Integer.parseInt(c.need("num"));
            JsonElement to = c.body.get("to_user_ids");
            if (num <= 0 || to == null || !to.isJsonArray() || to.getAsJsonArray().size() == 0) throw new ApiError(400, "请选择收礼人");
            int receivers = to.getAsJsonArray().size();
            String id = gift.get("id").getAsString();
            if ("1".equals(c.str("from_bag"))) {
                JsonObject bag = bag(st, u);
                int held = bag.has(id) ? bag.get(id).getAsInt() : 0;
                if (held < num * receivers) throw new ApiError(400, "背包礼物不足");
                if (held == num * receivers) bag.remove(id); else bag.addProperty(id, held - num * receivers);
            } else {
                long cost = gift.get("gift_diamond").getAsLong() * num * receivers;
                long diamond = u.get("diamond").getAsLong();
                if (diamond < cost) throw new ApiError(400, "钻石不足");
                u.addProperty("diamond", diamond - cost);
            }
            for (JsonElement receiver : to.getAsJsonArray()) record(st, c, receiver.getAsString(), gift.get("id").getAsInt(), num);
            JsonObject data = new JsonObject();
            data.add("diamond", u.get("diamond"));
            return data;
        });

        // The official notices of the rooms (seed "room_notices"), newest first, in pages of pagesize.
        s.on("v1/room/officialNoticeList", c -> {
            c.requireUser();
            java.util.List<JsonElement> all = new java.util.ArrayList<>();
            st.seed.getAsJsonArray("room_notices").forEach(all::add);
            all.sort((a, b) -> Long.compare(b.getAsJsonObject().get("createTime").getAsLong(), a.getAsJsonObject().get("createTime").getAsLong()));
            int page = Math.max(1, Integer.parseInt(c.need("page")));
            int size = Math.max(1, Integer.parseInt(c.need("pagesize")));
            int from = Math.min(all.size(), (page - 1) * size);
            int to = Math.min(all.size(), from + size);
            JsonArray list = new JsonArray();
            all.subList(from, to).forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("noticeList", list);
            data.addProperty("isEnd", to >= all.size());
            return data;
        });

        // The room's music (its "music" list).
        s.on("v1/room/musicList", c -> {
            c.requireUser();
            JsonObject room = room(st, c);
            return room.has("music") ? room.get("music") : new JsonArray();
        });

        s.on("v1/wallet/balance", c -> {
            JsonObject u = c.requireUser();
            JsonObject data = new JsonObject();
            data.add("diamond", u.get("diamond"));
            data.addProperty("freeze_diamond", 0);
            return data;
        });
    }

    /** Records in gift_records the gift (num of gift id) the signed-in user gave to in the body's room, now. */
    static void record(Store st, Call c, String to, int giftId, int num) {
        JsonObject record = new JsonObject();
        record.add("room_id", c.body.get("room_id"));
        record.add("from_user_id", c.user.get("user_id"));
        record.addProperty("to_user_id", to);
        record.addProperty("gift_id", giftId);
        record.addProperty("num", num);
        record.addProperty("time", System.currentTimeMillis() / 1000);
        records(st).add(record);
    }

    /** The one record of gifts: the seeded ones and those recorded since. */
    static JsonArray records(Store st) {
        return st.seed.getAsJsonArray("gift_records");
    }

    /** A recorded gift's worth in diamonds: its gift's price times its count. */
    static long value(Store st, JsonObject record) throws ApiError {
        return gift(st, record.get("gift_id").getAsString()).get("gift_diamond").getAsLong() * record.get("num").getAsLong();
    }

    /** The room the body names (room_id), or code 404. */
    static JsonObject room(Store st, Call c) throws ApiError {
        JsonObject rooms = st.seed.getAsJsonObject("rooms");
        String id = c.need("room_id");
        if (!rooms.has(id)) throw new ApiError(404, "房间不存在");
        return rooms.getAsJsonObject(id);
    }

    static JsonObject gift(Store st, String id) throws ApiError {
        for (JsonElement e : st.seed.getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "礼物不存在");
    }

    /** The user's bag (gift id -> count) in the seed's gift_bags. */
    static JsonObject bag(Store st, JsonObject user) {
        JsonObject bags = st.seed.getAsJsonObject("gift_bags");
        String id = user.get("user_id").getAsString();
        if (!bags.has(id)) bags.add(id, new JsonObject());
        return bags.getAsJsonObject(id);
    }

    private static JsonArray members(JsonObject room) {
        if (!room.has("members")) room.add("members", new JsonArray());
        return room.getAsJsonArray("members");
    }

    /** The goods the user wears (goods id -> end time in seconds), from his backpack. */
    static JsonObject wornGoods(JsonObject user) {
        JsonObject worn = new JsonObject();
        if (!user.has("backpack")) return worn;
        for (JsonElement e : user.getAsJsonArray("backpack")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("isActived") && item.get("isActived").getAsBoolean()) worn.add(item.get("goodsId").getAsString(), item.get("goodsEndTime"));
        }
        return worn;
    }
}
