// Stand-in for the app's backend, which can't be had here (see README): the pretty-number mall,
// nobility and levels.
// Seed section pretty_numbers [{id, number, category, status (0 for sale, 1 off the shelf, 2 sold),
// priceItem {days, price}}]. A buy takes the price in diamonds, marks the number sold and puts it in
// the buyer's "pretty_numbers" [{id, number, category, days, status}]. Seed section noble_grades
// [{grade, name, price}]: a noble buy takes the price of the grade after the user's "noble_grade"
// and raises it. A user's levels are its "level" and "live_level" (0 when unset).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PrettyEndpoints {
    private PrettyEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        registerNoble(s);

        // One page of a category's numbers, in the seed's order.
        s.on("v1/mall/prettyNumber/index", c -> {
            c.requireUser();
            String category = c.need("category");
            int page = Math.max(1, Integer.parseInt(c.need("page")));
            int size = c.str("page_size") == null ? 20 : Integer.parseInt(c.str("page_size"));
            JsonArray all = new JsonArray();
            for (JsonElement e : numbers(st)) {
                if (e.getAsJsonObject().get("category").getAsString().equals(category)) all.add(e);
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject n = all.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", n.get("id"));
                item.add("number", n.get("number"));
                item.add("status", n.get("status"));
                item.add("priceItem", n.get("priceItem"));
                data.add(item);
            }
            return data;
        });

        s.on("v1/mall/prettyNumber/buy", c -> {
            JsonObject u = c.requireUser();
            String id = c.need("id");
            JsonObject number = null;
            for (JsonElement e : numbers(st)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) number = e.getAsJsonObject();
            }
            if (number == null) throw new ApiError(400, "靓号不存在");
            int status = number.get("status").getAsInt();
            if (status == 1) throw new ApiError(400, "已下架");
            if (status == 2) throw new ApiError(400, "已售出");
            JsonObject price = number.getAsJsonObject("priceItem");
            if (!price.get("days").getAsString().equals(c.need("days"))) throw new ApiError(400, "无此期限");
            long cost = price.get("price").getAsLong();
            long diamond = u.get("diamond").getAsLong();
            if (diamond < cost) throw new ApiError(400, "钻石不足");
            u.addProperty("diamond", diamond - cost);
            number.addProperty("status", 2);
            if (!u.has("pretty_numbers")) u.add("pretty_numbers", new JsonArray());
            JsonObject owned = new JsonObject();
            owned.add("id", number.get("id"));
            owned.add("number", number.get("number"));
            owned.add("category", number.get("category"));
            owned.add("days", price.get("days"));
            owned.addProperty("status", 0);
            u.getAsJsonArray("pretty_numbers").add(owned);
            return null;
        });
    }

    static void registerNoble(StubServer s) {
        Store st = s.store();
        s.on("v1/user/nobleGrade", c -> grade(st, c.requireUser()));

        s.on("v1/mall/nobelUser/buy", c -> {
            JsonObject u = c.requireUser();
            JsonObject current = grade(st, u);
            int next = current.get("grade").getAsInt() + 1;
            JsonObject grade = null;
            for (JsonElement e : st.seed.getAsJsonArray("noble_grades")) {
                if (e.getAsJsonObject().get("grade").getAsInt() == next) grade = e.getAsJsonObject();
            }
            if (grade == null) throw new ApiError(400, "已是最高贵族");
            long cost = grade.get("price").getAsLong();
            long diamond = u.get("diamond").getAsLong();
            if (diamond < cost) throw new ApiError(400, "钻石不足");
            u.addProperty("diamond", diamond - cost);
            u.addProperty("noble_grade", next);
            return null;
        });

        s.on("v1/user/userLevel", c -> level(c.requireUser(), "level"));
        s.on("v1/user/liveLevel", c -> level(c.requireUser(), "live_level"));
    }

    /** The user's noble grade {grade, name}; grade 0 (no name) when the user has none. */
    private static JsonObject grade(Store st, JsonObject u) {
        int grade = u.has("noble_grade") ? u.get("noble_grade").getAsInt() : 0;
        JsonObject data = new JsonObject();
        data.addProperty("grade", grade);
        for (JsonElement e : st.seed.getAsJsonArray("noble_grades")) {
            if (e.getAsJsonObject().get("grade").getAsInt() == grade) data.add("name", e.getAsJsonObject().get("name"));
        }
        return data;
    }

    private static JsonObject level(JsonObject u, String field) {
        JsonObject data = new JsonObject();
        data.addProperty("level", u.has(field) ? u.get(field).getAsInt() : 0);
        return data;
    }

    private static JsonArray numbers(Store st) {
        return st.seed.getAsJsonArray("pretty_numbers");
    }
}
