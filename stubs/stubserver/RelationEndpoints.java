// Stand-in for the app's backend, which can't be had here (see README): a user's public profile
// (v1/user/userCenter: the users' name, avatar, age and sex, and the album under the seed's
// "albums" key, by user id) and whether the signed-in user has blocked a user (v1/relation/isBlack,
// over the "black_lists" that the black-list endpoints keep), and the visitors lists over the seed's
// "visitors" {user_id: [visitor's user_id]}: who visited the signed-in user (v1/relation/getVisitLog)
// and whom the signed-in user visited (v1/relation/getGuestLog), pages of page_size (20); and over the
// users' "follows": friends (following each other), followed users and fans, pages the same way.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RelationEndpoints {
    private RelationEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        s.on("v1/user/userCenter", c -> {
            c.requireUser();
            long userId = Long.parseLong(c.need("user_id"));
            JsonObject user = st.user(userId);
            if (user == null) throw new ApiError(404, "用户不存在");
            JsonObject data = new JsonObject();
            data.addProperty("userId", userId);
            data.add("nickname", user.get("nickname"));
            data.add("avatar", user.get("avatar"));
            data.add("age", user.get("age"));
            data.add("sex", user.get("sex"));
            data.add("albums", st.albums(String.valueOf(userId)));
            return data;
        });

        s.on("v1/relation/getVisitLog", c -> {
            JsonObject me = c.requireUser();
            JsonElement mine = visitors(st).get(me.get("user_id").getAsString());
            List<Long> ids = new ArrayList<>();
            if (mine != null) {
                for (JsonElement e : mine.getAsJsonArray()) ids.add(e.getAsLong());
            }
            return page(st, c, ids);
        });

        s.on("v1/relation/getGuestLog", c -> {
            long myId = c.requireUser().get("user_id").getAsLong();
            List<Long> ids = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : visitors(st).entrySet()) {
                for (JsonElement v : e.getValue().getAsJsonArray()) {
                    if (v.getAsLong() == myId) ids.add(Long.parseLong(e.getKey()));
                }
            }
            return page(st, c, ids);
        });

        s.on("v1/relation/friends", c -> page(st, c, related(st, c.requireUser(), true, true)));
        s.on("v1/relation/attentionList", c -> page(st, c, related(st, c.requireUser(), true, false)));
        s.on("v1/user/fansList", c -> page(st, c, related(st, c.requireUser(), false, true)));

        s.on("v1/relation/isBlack", c -> {
            JsonObject me = c.requireUser();
            long other = Long.parseLong(c.need("user_id"));
            JsonObject lists = st.seed.has("black_lists") ? st.seed.getAsJsonObject("black_lists") : new JsonObject();
            JsonElement mine = lists.get(me.get("user_id").getAsString());
            boolean black = false;
            if (mine != null) {
                for (JsonElement e : mine.getAsJsonArray()) black |= e.getAsLong() == other;
            }
            JsonObject data = new JsonObject();
            data.addProperty("isBlack", black);
            return data;
        });
    }

    private static JsonObject visitors(Store st) {
        return st.seed.has("visitors") ? st.seed.getAsJsonObject("visitors") : new JsonObject();
    }

    /** The seeded users the user follows (followed), who follow the user (follower), or both (friends). */
    private static List<Long> related(Store st, JsonObject me, boolean followed, boolean follower) {
        List<Long> ids = new ArrayList<>();
        for (String key : st.seed.getAsJsonObject("users").keySet()) {
            JsonObject other = st.user(Long.parseLong(key));
            if (other == null || other == me) continue;
            if ((!followed || me.getAsJsonArray("follows").contains(other.get("user_id")))
                    && (!follower || other.getAsJsonArray("follows").contains(me.get("user_id")))) {
                ids.add(Long.parseLong(key));
            }
        }
        return ids;
    }

    /** One page of users {userId, nickname, avatar}. */
    private static JsonArray page(Store st, Call c, List<Long> ids) {
        int page = Math.max(1, Integer.parseInt(c.str("page") == null ? "1" : c.str("page")));
        int size = Math.max(1, Integer.parseInt(c.str("page_size") == null ? "20" : c.str("page_size")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            JsonObject user = st.user(ids.get(i));
            JsonObject row = new JsonObject();
            row.addProperty("userId", ids.get(i));
            row.add("nickname", user == null ? null : user.get("nickname"));
            row.add("avatar", user == null ? null : user.get("avatar"));
            list.add(row);
        }
        return list;
    }
}
