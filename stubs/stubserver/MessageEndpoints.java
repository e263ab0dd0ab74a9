// Stand-in for the app's backend, which can't be had here (see README): the messages tab
// (v1/message/...), kept under the seed's "messages" key: per user id, "interaction" and "system"
// lists of messages {uid, fromId, toId, businessType, createTime (seconds), remark, attach (JSON
// text)}; the moment a message points at is the square's (SquareEndpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MessageEndpoints {
    /** The business type of an order notice, listed with the system messages. */
    static final int ORDER = 28;

    private MessageEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        s.on("v1/message/interactionList", c -> {
            List<JsonObject> all = newestFirst(list(st, "interaction", c.requireUser()));
            int page = Math.max(1, Integer.parseInt(orDefault(c.str("page"), "1")));
            int size = Math.max(1, Integer.parseInt(orDefault(c.str("size"), "20")));
            int from = Math.min(all.size(), (page - 1) * size);
            return all.subList(from, Math.min(all.size(), from + size));
        });

        s.on("v1/message/systemList", c -> newestFirst(list(st, "system", c.requireUser())));

        // 0: an interaction message is the newest; 1: a system message; 2: an order notice.
        s.on("v1/message/lastMessageType", c -> {
            JsonObject user = c.requireUser();
            int type = 0;
            long newest = Long.MIN_VALUE;
            for (JsonObject m : list(st, "interaction", user)) {
                if (m.get("createTime").getAsLong() > newest) {
                    newest = m.get("createTime").getAsLong();
                    type = 0;
                }
            }
            for (JsonObject m : list(st, "system", user)) {
                if (m.get("createTime").getAsLong() > newest) {
                    newest = m.get("createTime").getAsLong();
                    type = m.get("businessType").getAsInt() == ORDER ? 2 : 1;
                }
            }
            return type;
        });
    }

    /** Adds an interaction message {fromId, businessType, attach} for a user, sent now. */
    static void addInteraction(Store st, long toUser, long fromUser, int businessType, JsonObject attach) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", toUser);
        m.addProperty("fromId", fromUser);
        m.addProperty("toId", toUser);
        m.addProperty("businessType", businessType);
        m.addProperty("createTime", System.currentTimeMillis() / 1000);
        m.addProperty("remark", "");
        m.addProperty("attach", attach.toString());
        JsonObject lists = section(st, "interaction");
        String key = String.valueOf(toUser);
        if (!lists.has(key)) lists.add(key, new JsonArray());
        lists.getAsJsonArray(key).add(m);
    }

    private static JsonObject section(Store st, String name) {
        JsonObject messages = st.seed.getAsJsonObject("messages");
        if (!messages.has(name)) messages.add(name, new JsonObject());
        return messages.getAsJsonObject(name);
    }

    private static List<JsonObject> list(Store st, String name, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray items = section(st, name).getAsJsonArray(user.get("user_id").getAsString());
        if (items != null) items.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
        return items;
    }

    private static String orDefault(String value, String fallback) {
        return value == null || value.isBlank() ? fallback : value;
    }
}
