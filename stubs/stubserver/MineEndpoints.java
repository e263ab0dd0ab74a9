// Stand-in for the app's backend, which can't be had here (see README): the Mine tab and its
// settings (profile edits, privacy flags, black list, passwords, real-name verification, the
// user's live room, relation counts and guild). Seed sections: live_rooms {user_id: room_id},
// black_lists {user_id: [user_id]}, visitors {user_id: [user_id]}, guilds [{guild_id, guild_name,
// guild_number, members}]. Users follow through their "follows" array of user ids.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MineEndpoints {
    /** The privacy settings the app shows (profile_flag values). */
    private static final Set<Integer> PROFILE_FLAGS = Set.of(10, 12, 13);
    private static final SecureRandom RANDOM = new SecureRandom();

    private MineEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        Map<String, JsonObject> faceOrders = new HashMap<>();

        s.on("/v1/room/getUserIsLiveRoom", c -> {
            JsonElement room = section(st, "live_rooms").get(id(c.requireUser()));
            JsonObject data = new JsonObject();
            data.addProperty("room_id", room == null ? 0 : room.getAsInt());
            return data;
        });

        s.on("v1/relation/static", c -> {
            JsonObject me = c.requireUser();
            long myId = me.get("user_id").getAsLong();
            int fans = 0;
            int friends = 0;
            for (JsonElement e : me.getAsJsonArray("follows")) {
                JsonObject other = st.user(e.getAsLong());
                if (other != null && follows(other, myId)) friends++;
            }
            // The seeded users (the store's own objects); users made by sign-in follow nobody yet.
            for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("users").entrySet()) {
                JsonObject other = st.user(Long.parseLong(e.getKey()));
                if (other != null && other != me && follows(other, myId)) fans++;
            }
            JsonElement visitors = section(st, "visitors").get(id(me));
            JsonObject data = new JsonObject();
            data.addProperty("friend_num", friends);
            data.addProperty("attention_num", me.getAsJsonArray("follows").size());
            data.addProperty("fans_num", fans);
            data.addProperty("visitor_num", visitors == null ? 0 : visitors.getAsJsonArray().size());
            return data;
        });

        s.on("v1/user/updateAvatar", c -> {
            JsonObject u = c.requireUser();
            u.addProperty("avatar", c.need("avatar"));
            JsonObject data = new JsonObject();
            data.addProperty("avatar", u.get("avatar").getAsString());
            return data;
        });

        s.on("v1/user/updateNickName", c -> {
            String nickname = c.need("nickname").trim();
            if (nickname.length() > 9) throw new ApiError(400, "昵称过长");
            c.requireUser().addProperty("nickname", nickname);
            JsonObject data = new JsonObject();
            data.addProperty("nickname", nickname);
            return data;
        });

        s.on("v1/user/updatePersonalInfo", c -> {
            JsonObject u = c.requireUser();
            String introduce = c.str("introduce");
            if (introduce != null && introduce.length() > 30) throw new ApiError(400, "简介过长");
            u.addProperty("introduce", introduce == null ? "" : introduce);
            return null;
        });

        s.on("v1/user/get_user_profile", c -> {
            JsonObject profile = profile(c.requireUser());
            JsonArray list = new JsonArray();
            for (String flag : profile.keySet()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("profile_flag", Integer.parseInt(flag));
                bean.addProperty("setting_flag", profile.get(flag).getAsInt());
                list.add(bean);
            }
            return list;
        });

        s.on("v1/user/set_user_profile", c -> {
            int flag = Integer.parseInt(c.need("profile_flag"));
            int setting = Integer.parseInt(c.need("setting_flag"));
            if (!PROFILE_FLAGS.contains(flag) || (setting != 0 && setting != 1)) throw new ApiError(400, "没有该设置");
            profile(c.requireUser()).addProperty(String.valueOf(flag), setting);
            return "ok";
        });

        s.on("v1/relation/blackList", c -> {
            JsonArray ids = blackList(st, c.requireUser());
            int page = Math.max(1, Integer.parseInt(c.str("page") == null ? "1" : c.str("page")));
            int size = Integer.parseInt(c.str("page_size") == null ? "20" : c.str("page_size"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
                JsonObject other = st.user(ids.get(i).getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("userId", ids.get(i).getAsLong());
                row.add("nickname", other == null ? JsonNull.INSTANCE : other.get("nickname"));
                row.add("avatar", other == null ? JsonNull.INSTANCE : other.get("avatar"));
                list.add(row);
            }
            return list;
        });

        s.on("v1/relation/removeBlackList", c -> {
            JsonArray ids = blackList(st, c.requireUser());
            long other = Long.parseLong(c.need("attention_id"));
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).getAsLong() == other) {
                    ids.remove(i);
                    return null;
                }
            }
            throw new ApiError(400, "该用户不在黑名单中");
        });

        s.on("v1/user/send_code_to_user", c -> {
            c.need("code_type");
            st.issueSmsCode(c.requireUser().get("phone").getAsString());
            return "sent";
        });

        s.on("v1/user/set_user_password", c -> {
            JsonObject u = c.requireUser();
            String password = c.need("password");
            String type = c.need("password_type");
            if (!st.spendSmsCode(u.get("phone").getAsString(), c.str("code"))) throw new ApiError(400, "验证码错误");
            u.addProperty("password_" + type, password);
            return "ok";
        });

        s.on("v1/user/check_is_set_password", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("is_set", c.requireUser().has("password_" + c.need("password_type")) ? 1 : 0);
            return data;
        });

        s.on("v1/login/getAndCheckUserCertification", c -> {
            JsonObject u = c.requireUser();
            JsonObject data = new JsonObject();
            data.add("is_real_name", u.get("is_real_name"));
            data.add("real_name", u.has("real_name") ? u.get("real_name") : JsonNull.INSTANCE);
            data.add("id_card", u.has("id_card") ? u.get("id_card") : JsonNull.INSTANCE);
            return data;
        });

        // A face verification order; the face check itself (a vendor SDK on the phone) passes.
        s.on("v1/login/getAdvFaceId", c -> {
            JsonObject u = c.requireUser();
            String name = c.need("name");
            String idCard = c.need("id_card");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new ApiError(400, "身份证号码无效");
            JsonObject order = new JsonObject();
            order.addProperty("order_no", "order" + (faceOrders.size() + 1) + "-" + Long.toHexString(RANDOM.nextLong()));
            order.addProperty("nonce", Long.toHexString(RANDOM.nextLong()));
            order.addProperty("face_id", Long.toHexString(RANDOM.nextLong()));
            JsonObject kept = order.deepCopy();
            kept.add("user_id", u.get("user_id"));
            kept.addProperty("name", name);
            kept.addProperty("id_card", idCard);
            faceOrders.put(order.get("order_no").getAsString(), kept);
            return order;
        });

        s.on("v1/login/queryFaceRecord", c -> {
            JsonObject u = c.requireUser();
            JsonObject order = faceOrders.get(c.need("OrderNo"));
            if (order == null || !order.get("nonce").getAsString().equals(c.str("Nonce"))
                    || order.get("user_id").getAsLong() != u.get("user_id").getAsLong()) {
                throw new ApiError(400, "没有该人脸认证");
            }
            faceOrders.remove(c.need("OrderNo"));
            u.addProperty("is_real_name", 1);
            u.add("real_name", order.get("name"));
            String idCard = order.get("id_card").getAsString();
            u.addProperty("id_card", idCard.substring(0, 3) + "***********" + idCard.substring(14));
            return null;
        });

        s.on("v1/guild/myGuildInfo", c -> {
            long myId = c.requireUser().get("user_id").getAsLong();
            JsonArray guilds = st.seed.has("guilds") ? st.seed.getAsJsonArray("guilds") : new JsonArray();
            for (JsonElement e : guilds) {
                JsonObject g = e.getAsJsonObject();
                for (JsonElement member : g.getAsJsonArray("members")) {
                    if (member.getAsLong() == myId) {
                        JsonObject data = new JsonObject();
                        data.add("guildId", g.get("guild_id"));
                        data.add("guildName", g.get("guild_name"));
                        data.add("guildNumber", g.get("guild_number"));
                        return data;
                    }
                }
            }
            return null;
        });
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static boolean follows(JsonObject user, long otherId) {
        for (JsonElement e : user.getAsJsonArray("follows")) {
            if (e.getAsLong() == otherId) return true;
        }
        return false;
    }

    /** A top-level section of the seed keyed by user id (made empty when the seed has none). */
    private static JsonObject section(Store st, String name) {
        if (!st.seed.has(name)) st.seed.add(name, new JsonObject());
        return st.seed.getAsJsonObject(name);
    }

    private static JsonArray blackList(Store st, JsonObject user) {
        JsonObject lists = section(st, "black_lists");
        if (!lists.has(id(user))) lists.add(id(user), new JsonArray());
        return lists.getAsJsonArray(id(user));
    }

    /** The user's privacy settings, each off until set. */
    private static JsonObject profile(JsonObject user) {
        if (!user.has("profile")) {
            JsonObject profile = new JsonObject();
            for (int flag : new int[]{10, 12, 13}) profile.addProperty(String.valueOf(flag), 0);
            user.add("profile", profile);
        }
        return user.getAsJsonObject("profile");
    }
}
