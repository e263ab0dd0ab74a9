// Stand-in for the app's backend, which can't be had here (see README): the room games' endpoints
// (game box keys and opening, goods bought with diamonds, rank hiding) and the loudspeaker, on the
// state in seed.json's "games".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GameEndpoints {
    private GameEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        JsonObject games = st.seed.getAsJsonObject("games");

        s.on("v1/activity/gameBox", c -> {
            String user = uid(c);
            c.need("activity_id");
            JsonObject data = new JsonObject();
            data.addProperty("key_num", count(games, "box_keys", user));
            data.add("top_images", games.get("box_top_images"));
            return data;
        });
        s.on("v1/activity/gameBoxStatus", c -> hideInfo(games, uid(c), c.need("act_id"), false));
        // Each call switches whether the user is hidden from the activity's rank.
        s.on("v1/activity/getHideActivityRank", c -> hideInfo(games, uid(c), c.need("act_id"), true));
        // Opens num boxes for as many keys; the rewards go round the pool and into the gift bag. A box of the
        // gift panel (box_id of "gift_boxes") is bought with diamonds for each receiver (to_user_ids), who is given
        // its rewards (gift_records).
        s.on("v1/activity/openBox", c -> {
            JsonObject u = c.requireUser();
            String user = uid(c);
            int num = Integer.parseInt(c.need("num"));
            if (num <= 0) throw new ApiError(400, "数量错误");
            JsonObject giftBox = null;
            for (JsonElement b : st.seed.getAsJsonArray("gift_boxes")) if (b.getAsJsonObject().get("id").getAsString().equals(c.str("box_id"))) giftBox = b.getAsJsonObject();
            JsonArray to = giftBox == null ? new JsonArray() : c.body.getAsJsonArray("to_user_ids");
            if (giftBox != null) {
                if (to == null || to.isEmpty()) throw new ApiError(400, "请选择收礼人");
                long cost = giftBox.get("box_diamond").getAsLong() * num * to.size();
                if (u.get("diamond").getAsLong() < cost) throw new ApiError(400, "钻石不足");
                u.addProperty("diamond", u.get("diamond").getAsLong() - cost);
            } else {
                int keys = count(games, "box_keys", user);
                if (keys < num) throw new ApiError(400, "宝箱钥匙不足");
                games.getAsJsonObject("box_keys").addProperty(user, keys - num);
            }
            JsonArray pool = games.getAsJsonArray("box_rewards");
            int next = games.get("next_reward").getAsInt();
            Map<Integer, Integer> won = new LinkedHashMap<>();
            int opened = num * Math.max(1, to.size());
            for (int i = 0; i < opened; i++) {
                int id = pool.get((next + i) % pool.size()).getAsInt();
                won.merge(id, 1, Integer::sum);
                if (giftBox != null) RoomEndpoints.record(st, c, to.get(i / num).getAsString(), id, 1);
            }
            games.addProperty("next_reward", (next + opened) % pool.size());
            JsonObject bag = giftBox == null ? RoomEndpoints.bag(st, u) : new JsonObject();
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Integer> e : won.entrySet()) {
                JsonObject gift = gift(st, e.getKey());
                String id = String.valueOf(e.getKey());
                bag.addProperty(id, (bag.has(id) ? bag.get(id).getAsInt() : 0) + e.getValue());
                JsonObject item = new JsonObject();
                item.add("name", gift.get("name"));
                item.add("gift_img", gift.get("gift_img"));
                item.addProperty("num", e.getValue());
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("gift_list", list);
            return data;
        });
        s.on("v1/activity/gameActList", c -> {
            c.requireUser();
            int type = Integer.parseInt(c.need("type"));
            JsonArray list = new JsonArray();
            for (JsonElement act : games.getAsJsonArray("acts")) {
                if (act.getAsJsonObject().get("type").getAsInt() == type) list.add(act);
            }
            return list;
        });
        s.on("v1/activity/gameActivity", c -> {
            c.requireUser();
            int type = Integer.parseInt(c.need("type"));
            for (JsonElement act : games.getAsJsonArray("acts")) {
                if (act.getAsJsonObject().get("type").getAsInt() == type) return act;
            }
            throw new ApiError(404, "活动未开启");
        });
        // Buys num of the goods for their price in diamonds: box keys (type 7) or singing chances.
        s.on("v1/activity/purchaseCoins", c -> {
            JsonObject u = c.requireUser();
            int goodsId = Integer.parseInt(c.need("goods_id"));
            int num = Integer.parseInt(c.need("num"));
            if (num <= 0) throw new ApiError(400, "请输入购买数量");
            JsonObject act = null;
            for (JsonElement e : games.getAsJsonArray("acts")) {
                if (e.getAsJsonObject().getAsJsonObject("goods_list").get("id").getAsInt() == goodsId) act = e.getAsJsonObject();
            }
            if (act == null) throw new ApiError(404, "商品不存在");
            long cost = (long) act.getAsJsonObject("goods_list").get("price").getAsInt() * num;
            long diamond = u.get("diamond").getAsLong();
            if (diamond < cost) throw new ApiError(400, "钱包余额不足");
            u.addProperty("diamond", diamond - cost);
            String counter = act.get("type").getAsInt() == 7 ? "box_keys" : "sing_chances";
            games.getAsJsonObject(counter).addProperty(uid(c), count(games, counter, uid(c)) + num);
            return null;
        });
        s.on("v1/room/broadcastKv", c -> free(games, uid(c)));
        // type 1 is the small broadcast, 2 the big one: a free one if left, else its price in diamonds.
        s.on("v1/room/sendLoudSpeaker", c -> {
            JsonObject u = c.requireUser();
            JsonObject room = RoomEndpoints.room(st, c);
            int type = Integer.parseInt(c.need("type"));
            String content = c.need("content");
            if (type != 1 && type != 2) throw new ApiError(400, "类型错误");
            String kind = type == 1 ? "small_broadcast" : "big_broadcast";
            JsonObject free = free(games, uid(c));
            if (free.get(kind).getAsInt() > 0) {
                free.addProperty(kind, free.get(kind).getAsInt() - 1);
            } else {
                long price = games.getAsJsonObject("broadcast_prices").get(kind).getAsLong();
                long diamond = u.get("diamond").getAsLong();
                if (diamond < price) throw new ApiError(400, "钻石不足");
                u.addProperty("diamond", diamond - price);
            }
            JsonObject sent = new JsonObject();
            sent.add("room_id", room.get("room_id"));
            sent.add("form_user_id", u.get("user_id"));
            sent.addProperty("type", type);
            sent.addProperty("content", content);
            games.getAsJsonArray("broadcasts").add(sent);
            return null;
        });
    }

    private static String uid(Call c) throws ApiError {
        return c.requireUser().get("user_id").getAsString();
    }

    private static int count(JsonObject games, String counter, String user) {
        JsonObject counts = games.getAsJsonObject(counter);
        return counts.has(user) ? counts.get(user).getAsInt() : 0;
    }

    private static JsonObject hideInfo(JsonObject games, String user, String actId, boolean toggle) {
        JsonObject hidden = games.getAsJsonObject("hidden_ranks");
        String key = user + ":" + actId;
        boolean hide = hidden.has(key) && hidden.get(key).getAsBoolean();
        if (toggle) hidden.addProperty(key, hide = !hide);
        JsonObject data = new JsonObject();
        data.addProperty("is_hide", hide);
        return data;
    }

    /** The user's free loudspeaker counts (the default counts on first use). */
    private static JsonObject free(JsonObject games, String user) {
        JsonObject all = games.getAsJsonObject("free_broadcasts");
        if (!all.has(user)) all.add(user, games.getAsJsonObject("free_broadcast_default").deepCopy());
        return all.getAsJsonObject(user);
    }

    private static JsonObject gift(Store st, int id) throws ApiError {
        for (JsonElement g : st.seed.getAsJsonArray("gifts")) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) return g.getAsJsonObject();
        }
        throw new ApiError(500, "礼物不存在 " + id);
    }
}
