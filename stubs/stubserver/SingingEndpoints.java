// Stand-in for the app's backend, which can't be had here (see README): the singing game's endpoints
// (config, rewards per play, score ranks, plays that take a singing chance and give a gift into the bag,
// the user's points, disabling invitations), on the state in seed.json's "singing" and the chances
// bought through "games".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the singing game's handlers on the seed's "singing" object and the per-user chances
 * under games.sing_chances; the activity endpoints answer 404 unless their id matches act_id. Each
 * playGame call uses up one chance and gives one of the gift at next_reward, which steps round the
 * rewards pool, into the bag. It also records a play worth rule_points[1] for mode 6 and
 * rule_points[0] otherwise, and the score lists are built from these recorded plays.
 */
public final class SingingEndpoints {
    private SingingEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        JsonObject sing = st.seed.getAsJsonObject("singing");
        JsonObject chances = st.seed.getAsJsonObject("games").getAsJsonObject("sing_chances");

        // the room's game banners (the same for every room)
        s.on("v1/room/roomBanner", c -> {
            c.need("room_id");
            return sing.get("banners");
        });
        s.on("v1/activity/gameConfig", c -> {
            c.requireUser();
            act(sing, c.need("act_id"));
            JsonObject intro = new JsonObject();
            intro.addProperty("box_point", sing.get("box_point").getAsString());
            // the app reads each rule as an org.json.JSONObject through Gson: its fields sit under nameValuePairs
            JsonObject rule = new JsonObject();
            JsonObject wrapped = new JsonObject();
            wrapped.add("nameValuePairs", intro);
            rule.add("玩法介绍", wrapped);
            JsonObject mode = new JsonObject();
            mode.add("room_game_mode", sing.get("room_game_mode"));
            JsonArray modes = new JsonArray();
            modes.add(mode);
            JsonObject data = new JsonObject();
            data.add("activity_rule", rule);
            data.add("score_update_list", modes);
            data.addProperty("is_auth", 0);
            data.addProperty("is_lottery_room", 0);
            return data;
        });
        s.on("v1/activity/gamePointConfig", c -> {
            act(sing, c.need("activity_id"));
            JsonArray rules = new JsonArray();
            for (JsonElement p : sing.getAsJsonArray("rule_points")) {
                JsonObject r = new JsonObject();
                r.add("point", p);
                rules.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("rule_list", rules);
            return data;
        });
        s.on("v1/activity/updateInviteState", c -> {
            String user = c.requireUser().get("user_id").getAsString();
            sing.getAsJsonObject("invite_disabled").addProperty(user, "1".equals(c.need("state")));
            return null;
        });
        s.on("v1/activity/gamePoint", c -> {
            String user = c.requireUser().get("user_id").getAsString();
            act(sing, c.need("act_id"));
            JsonObject data = new JsonObject();
            data.addProperty("point", chances.has(user) ? chances.get(user).getAsInt() : 0);
            return data;
        });
        // the newest plays first
        s.on("v1/activity/scoreUpdateList", c -> {
            act(sing, c.need("activity_id"));
            JsonArray plays = sing.getAsJsonArray("plays"), list = new JsonArray();
            for (int i = plays.size() - 1; i >= 0 && list.size() < 10; i--) list.add(plays.get(i));
            return rank(list);
        });
        // the last play
        s.on("v1/activity/scoreLastList", c -> {
            act(sing, c.need("act_id"));
            JsonArray plays = sing.getAsJsonArray("plays"), list = new JsonArray();
            if (plays.size() > 0) list.add(plays.get(plays.size() - 1));
            return rank(list);
        });
        // each user's score added up, highest first
        s.on("v1/activity/scoreTotalList", c -> {
            act(sing, c.need("act_id"));
            Map<String, Integer> totals = new LinkedHashMap<>();
            for (JsonElement p : sing.getAsJsonArray("plays")) {
                totals.merge(p.getAsJsonObject().get("nickname").getAsString(), p.getAsJsonObject().get("score").getAsInt(), Integer::sum);
            }
            JsonArray list = new JsonArray();
            totals.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                JsonObject item = new JsonObject();
                item.addProperty("nickname", e.getKey());
                item.addProperty("score", e.getValue());
                list.add(item);
            });
            return rank(list);
        });
        // One play takes a singing chance, scores the mode's points and gives the next gift of the pool.
        s.on("v1/activity/playGame", c -> {
            JsonObject u = c.requireUser();
            String user = u.get("user_id").getAsString();
            int mode = Integer.parseInt(c.need("mode"));
            int left = chances.has(user) ? chances.get(user).getAsInt() : 0;
            if (left < 1) throw new ApiError(46004, "您的唱歌机会不足");
            chances.addProperty(user, left - 1);
            JsonArray pool = sing.getAsJsonArray("rewards");
            int next = sing.get("next_reward").getAsInt();
            int giftId = pool.get(next % pool.size()).getAsInt();
            sing.addProperty("next_reward", (next + 1) % pool.size());
            JsonObject gift = null;
            for (JsonElement g : st.seed.getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("id").getAsInt() == giftId) gift = g.getAsJsonObject();
            }
            if (gift == null) throw new ApiError(500, "礼物不存在 " + giftId);
            JsonObject bag = RoomEndpoints.bag(st, u);
            String id = String.valueOf(giftId);
            bag.addProperty(id, (bag.has(id) ? bag.get(id).getAsInt() : 0) + 1);
            JsonObject play = new JsonObject();
            play.add("nickname", u.get("nickname"));
            play.add("score", sing.getAsJsonArray("rule_points").get(mode == 6 ? 1 : 0));
            sing.getAsJsonArray("plays").add(play);
            JsonObject item = new JsonObject();
            item.add("name", gift.get("name"));
            item.add("gift_img", gift.get("gift_img"));
            item.addProperty("num", 1);
            JsonArray list = new JsonArray();
            list.add(item);
            JsonObject data = new JsonObject();
            data.add("gift_list", list);
            return data;
        });
    }

    private static void act(JsonObject sing, String actId) throws ApiError {
        if (!sing.get("act_id").getAsString().equals(actId)) throw new ApiError(404, "活动未开启");
    }

    private static JsonObject rank(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
