// Stand-in for the app's backend, which can't be had here (see README): the backpack's own pretty
// numbers, the gift worn, box configs and their raffle, and the fragments (items) with their
// compose and decompose. Seed sections: "box_configs" [{id, base_config {category, name, box_img,
// price (diamonds per opening), rewards [gift ids]}}]; "item_bags" {user id: [{item_id, item_type,
// item_name, item_img, item_num, item_price, item_merge_cfg {exchange_img, exchange_name,
// exchange_price, exchange_number (items per composed gift), exchange_gift_id}}]}. Raffle prizes and
// composed gifts go into the user's gift bag ("gift_bags"); a decompose gives item_price diamonds each.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

public final class Backpack2Endpoints {
    private static final Random RANDOM = new Random();

    private Backpack2Endpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        // The own pretty numbers of a category (1 user, 2 room).
        s.on("v1/mall/prettyNumber/backpack", c -> {
            JsonObject u = c.requireUser();
            String category = c.need("category");
            JsonArray mine = new JsonArray();
            if (u.has("pretty_numbers")) {
                for (JsonElement e : u.getAsJsonArray("pretty_numbers")) {
                    JsonObject n = e.getAsJsonObject();
                    if (n.get("category").getAsString().equals(category)) {
                        if (!n.has("is_use")) n.addProperty("is_use", 0);
                        mine.add(n);
                    }
                }
            }
            return DecoEndpoints.page(mine, c);
        });

        // Uses an own number: the other numbers of its category stop.
        s.on("v1/mall/prettyNumber/use", c -> {
            JsonObject n = ownNumber(c);
            for (JsonElement e : c.user.getAsJsonArray("pretty_numbers")) {
                if (e.getAsJsonObject().get("category").equals(n.get("category"))) e.getAsJsonObject().addProperty("is_use", 0);
            }
            n.addProperty("is_use", 1);
            return null;
        });

        s.on("v1/mall/prettyNumber/stop", c -> {
            ownNumber(c).addProperty("is_use", 0);
            return null;
        });

        // Wears a gift of the bag (being_used true) or takes it off.
        s.on("v1/gift/useGift", c -> {
            JsonObject u = c.requireUser();
            String id = c.need("id");
            if (!RoomEndpoints.bag(st, u).has(id)) throw new ApiError(404, "背包中没有该礼物");
            if (Boolean.parseBoolean(c.need("being_used"))) u.addProperty("worn_gift", id);
            else if (u.has("worn_gift") && u.get("worn_gift").getAsString().equals(id)) u.remove("worn_gift");
            return null;
        });

        s.on("v1/box/getBoxConfigsByCategory", c -> {
            c.requireUser();
            String category = c.need("category");
            JsonArray configs = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("box_configs")) {
                if (e.getAsJsonObject().getAsJsonObject("base_config").get("category").getAsString().equals(category)) configs.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("box_configs", configs);
            return data;
        });

        // Opens a box num times for its price each; each opening puts one of its rewards in the gift bag.
        s.on("v1/box/raffle", c -> {
            JsonObject u = c.requireUser();
            JsonObject box = null;
            for (JsonElement e : st.seed.getAsJsonArray("box_configs")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.need("box_id"))) box = e.getAsJsonObject();
            }
            if (box == null) throw new ApiError(404, "宝箱不存在");
            int num = Integer.parseInt(c.need("num"));
            if (num <= 0 || num > 99) throw new ApiError(400, "数量错误");
            JsonObject config = box.getAsJsonObject("base_config");
            long cost = config.get("price").getAsLong() * num;
            long diamond = u.get("diamond").getAsLong();
            if (diamond < cost) throw new ApiError(400, "钻石不足");
            u.addProperty("diamond", diamond - cost);
            JsonArray rewards = config.getAsJsonArray("rewards");
            JsonObject won = new JsonObject();
            for (int i = 0; i < num; i++) {
                String id = rewards.get(RANDOM.nextInt(rewards.size())).getAsString();
                won.addProperty(id, won.has(id) ? won.get(id).getAsInt() + 1 : 1);
            }
            JsonArray list = new JsonArray();
            for (String id : won.keySet()) {
                int n = won.get(id).getAsInt();
                addGift(st, u, id, n);
                JsonObject gift = RoomEndpoints.gift(st, id);
                JsonObject prize = new JsonObject();
                prize.add("gift_id", gift.get("id"));
                prize.add("gift_name", gift.get("name"));
                prize.add("gift_img", gift.get("gift_img"));
                prize.addProperty("num", n);
                list.add(prize);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        s.on("v1/item/itemBag", c -> {
            JsonObject u = c.requireUser();
            String type = c.need("item_type");
            JsonArray list = new JsonArray();
            for (JsonElement e : items(st, u)) {
                if (e.getAsJsonObject().get("item_type").getAsString().equals(type)) list.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("item_list", list);
            return data;
        });

        // Composes number gifts, each from exchange_number items.
        s.on("v1/item/itemMerge", c -> {
            JsonObject u = c.requireUser();
            JsonObject item = ownItem(st, u, c);
            int number = Integer.parseInt(c.need("number"));
            JsonObject cfg = item.getAsJsonObject("item_merge_cfg");
            if (number <= 0) throw new ApiError(400, "数量不能小于等于0");
            take(st, u, item, cfg.get("exchange_number").getAsInt() * number);
            addGift(st, u, cfg.get("exchange_gift_id").getAsString(), number);
            JsonObject exchange = new JsonObject();
            exchange.add("exchange_img", cfg.get("exchange_img"));
            exchange.add("exchange_name", cfg.get("exchange_name"));
            exchange.addProperty("exchange_num", number);
            exchange.add("exchange_price", cfg.get("exchange_price"));
            JsonArray list = new JsonArray();
            list.add(exchange);
            JsonObject data = new JsonObject();
            data.add("exchange_list", list);
            return data;
        });

        // Decomposes number items into item_price diamonds each.
        s.on("v1/item/itemBreak", c -> {
            JsonObject u = c.requireUser();
            JsonObject item = ownItem(st, u, c);
            int number = Integer.parseInt(c.need("number"));
            if (number <= 0) throw new ApiError(400, "数量不能小于等于0");
            long diamond = item.get("item_price").getAsLong() * number;
            take(st, u, item, number);
            u.addProperty("diamond", u.get("diamond").getAsLong() + diamond);
            JsonObject data = new JsonObject();
            data.add("item_name", item.get("item_name"));
            data.addProperty("number", number);
            data.addProperty("diamond", diamond);
            return data;
        });
    }

    private static JsonObject ownNumber(Call c) throws ApiError {
        JsonObject u = c.requireUser();
        String id = c.need("id");
        if (u.has("pretty_numbers")) {
            for (JsonElement e : u.getAsJsonArray("pretty_numbers")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw new ApiError(404, "靓号不存在");
    }

    private static JsonArray items(Store st, JsonObject u) {
        JsonObject bags = st.seed.getAsJsonObject("item_bags");
        String id = u.get("user_id").getAsString();
        if (!bags.has(id)) bags.add(id, new JsonArray());
        return bags.getAsJsonArray(id);
    }

    private static JsonObject ownItem(Store st, JsonObject u, Call c) throws ApiError {
        String id = c.need("item_id");
        for (JsonElement e : items(st, u)) {
            if (e.getAsJsonObject().get("item_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "背包中没有该碎片");
    }

    /** Takes n of the item; the last one leaves the bag. */
    private static void take(Store st, JsonObject u, JsonObject item, int n) throws ApiError {
        int held = item.get("item_num").getAsInt();
        if (held < n) throw new ApiError(400, "碎片数量不足");
        if (held == n) items(st, u).remove(item);
        else item.addProperty("item_num", held - n);
    }

    private static void addGift(Store st, JsonObject u, String giftId, int n) {
        JsonObject bag = RoomEndpoints.bag(st, u);
        bag.addProperty(giftId, bag.has(giftId) ? bag.get(giftId).getAsInt() + n : n);
    }
}
