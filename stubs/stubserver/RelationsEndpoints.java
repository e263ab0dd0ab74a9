// Stand-in for the app's backend, which can't be had here (see README): follows (v1/relation/ and v1/room/ follow, unfollow, over
// each user's "follows" array), intimacy lists and gift walls worked out from the gifts sent in rooms (the gift
// endpoints' gift_records: intimacy is the diamonds of the gifts two users sent each other), and couple (CP) links:
// the offers of the seed's "couple_configs" [{id, name, price (diamonds), keep_days}], bought with diamonds and kept in
// "couples" [{user_id, cp_user_id, cp_id, days}].
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the relation handlers on the stub server, working on JSON kept in the store's seed and
 * in the user objects: follows are a user's "follows" array of ids, and couple links are the
 * seed's "couples" list. Intimacy and the gift wall are computed each time from RoomEndpoints'
 * gift records. Intimacy sums each gift's diamond value per partner and sorts the highest first.
 * Buying a couple link takes the chosen config's price from the buyer's diamonds before the link
 * is added.
 */
public final class RelationsEndpoints {
    private RelationsEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        // The relation screen names the user by user_id, the room's user card (v1/room/...) by attention_id.
        for (String area : new String[] {"v1/relation/", "v1/room/"}) {
            s.on(area + "follow", c -> {
                JsonObject me = c.requireUser();
                long other = other(st, c, me);
                if (follows(me, other) >= 0) throw new ApiError(400, "已关注");
                me.getAsJsonArray("follows").add(other);
                return null;
            });

            s.on(area + "unfollow", c -> {
                JsonObject me = c.requireUser();
                int i = follows(me, other(st, c, me));
                if (i < 0) throw new ApiError(400, "未关注");
                me.getAsJsonArray("follows").remove(i);
                return null;
            });
        }

        // The room's user card: the user, and whether the signed-in user follows them.
        s.on("v1/room/otherUserInfo", c -> {
            JsonObject me = c.requireUser();
            JsonObject row = user(st, other(st, c, me));
            row.addProperty("is_follow", follows(me, row.get("user_id").getAsLong()) >= 0);
            return row;
        });

        s.on("v1/user/get_user_intimacy_list", c -> {
            c.requireUser();
            return intimacy(st, Long.parseLong(c.need("user_id")));
        });

        s.on("v1/gift/wall", c -> {
            c.requireUser();
            String userId = c.need("user_id");
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonElement e : RoomEndpoints.records(st)) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("to_user_id").getAsString().equals(userId)) counts.merge(r.get("gift_id").getAsInt(), r.get("num").getAsInt(), Integer::sum);
            }
            JsonArray wall = new JsonArray();
            for (Map.Entry<Integer, Integer> en : counts.entrySet()) {
                JsonObject gift = RoomEndpoints.gift(st, String.valueOf(en.getKey()));
                JsonObject row = new JsonObject();
                row.addProperty("gift_id", en.getKey());
                row.add("gift_name", gift.get("name"));
                row.add("gift_img", gift.get("gift_img"));
                row.addProperty("num", en.getValue());
                wall.add(row);
            }
            return wall;
        });

        s.on("v1/relation/couple/get_couple_config", c -> {
            c.requireUser();
            return configs(st);
        });

        s.on("v1/relation/couple/buy_couple_link", c -> {
            JsonObject me = c.requireUser();
            long other = other(st, c, me);
            JsonObject config = null;
            for (JsonElement e : configs(st)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.need("cp_id"))) config = e.getAsJsonObject();
            }
            if (config == null) throw new ApiError(404, "关系不存在");
            if (couple(st, me.get("user_id").getAsLong(), other) != null) throw new ApiError(400, "已有CP关系");
            long price = config.get("price").getAsLong();
            long diamond = me.get("diamond").getAsLong();
            if (diamond < price) throw new ApiError(400, "钻石不足");
            me.addProperty("diamond", diamond - price);
            JsonObject link = new JsonObject();
            link.add("user_id", me.get("user_id"));
            link.addProperty("cp_user_id", other);
            link.add("cp_id", config.get("id"));
            link.add("days", config.get("keep_days"));
            couples(st).add(link);
            return null;
        });

        s.on("v1/relation/couple/get_couple_list", c -> {
            c.requireUser();
            long userId = Long.parseLong(c.need("user_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : couples(st)) {
                JsonObject link = e.getAsJsonObject();
                long a = link.get("user_id").getAsLong();
                long b = link.get("cp_user_id").getAsLong();
                if (a != userId && b != userId) continue;
                JsonObject row = user(st, a == userId ? b : a);
                row.addProperty("cp_name", name(st, link));
                row.add("days", link.get("days"));
                list.add(row);
            }
            return list;
        });

        s.on("v1/relation/couple/check_couple_link", c -> {
            JsonObject me = c.requireUser();
            long other = Long.parseLong(c.need("user_id"));
            JsonObject link = couple(st, me.get("user_id").getAsLong(), other);
            JsonObject data = new JsonObject();
            data.addProperty("is_couple", link != null);
            data.addProperty("cp_name", link == null ? null : name(st, link));
            data.addProperty("is_follow", follows(me, other) >= 0);
            return data;
        });
    }

    /** The other user of the request (user_id or attention_id): one that exists and is not the signed-in user. */
    private static long other(Store st, Call c, JsonObject me) throws ApiError {
        long other = Long.parseLong(c.str("user_id") != null ? c.str("user_id") : c.need("attention_id"));
        if (st.user(other) == null) throw new ApiError(404, "用户不存在");
        if (other == me.get("user_id").getAsLong()) throw new ApiError(400, "不能对自己操作");
        return other;
    }

    /** Where other stands in the user's follows, or -1. */
    private static int follows(JsonObject user, long other) {
        JsonArray follows = user.getAsJsonArray("follows");
        for (int i = 0; i < follows.size(); i++) {
            if (follows.get(i).getAsLong() == other) return i;
        }
        return -1;
    }

    /** The users a user sent gifts to or got gifts from, with those gifts' diamonds, most first. */
    private static JsonArray intimacy(Store st, long userId) throws ApiError {
        Map<Long, Long> scores = new LinkedHashMap<>();
        for (JsonElement e : RoomEndpoints.records(st)) {
            JsonObject r = e.getAsJsonObject();
            long from = r.get("from_user_id").getAsLong();
            long to = r.get("to_user_id").getAsLong();
            if (from == to || (from != userId && to != userId)) continue;
            scores.merge(from == userId ? to : from, RoomEndpoints.value(st, r), Long::sum);
        }
        JsonArray list = new JsonArray();
        scores.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).forEach(en -> {
            JsonObject row = user(st, en.getKey());
            row.addProperty("intimacy", en.getValue());
            list.add(row);
        });
        return list;
    }

    private static JsonObject user(Store st, long userId) {
        JsonObject user = st.user(userId);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("nickname", user == null ? "用户" + userId : user.get("nickname").getAsString());
        row.addProperty("avatar", user == null ? "" : user.get("avatar").getAsString());
        return row;
    }

    private static JsonArray configs(Store st) {
        return st.seed.has("couple_configs") ? st.seed.getAsJsonArray("couple_configs") : new JsonArray();
    }

    private static synchronized JsonArray couples(Store st) {
        if (!st.seed.has("couples")) st.seed.add("couples", new JsonArray());
        return st.seed.getAsJsonArray("couples");
    }

    private static JsonObject couple(Store st, long a, long b) {
        for (JsonElement e : couples(st)) {
            JsonObject link = e.getAsJsonObject();
            long x = link.get("user_id").getAsLong();
            long y = link.get("cp_user_id").getAsLong();
            if ((x == a && y == b) || (x == b && y == a)) return link;
        }
        return null;
    }

    private static String name(Store st, JsonObject link) {
        for (JsonElement e : configs(st)) {
            if (e.getAsJsonObject().get("id").getAsInt() == link.get("cp_id").getAsInt()) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }
}
