// Stand-in for the app's backend, which can't be had here (see README): the decoration mall and the
// user's goods backpack. Seed section "mall_goods": the goods on sale [{id, goodsType, goodsName,
// goodsImage, animationPath, price (diamonds), days (-1 permanent)}]. A user's goods are kept in
// the user's "backpack" array as GoodsItem objects (goodsEndTime in epoch seconds).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class DecoEndpoints {
    /** End time of permanent goods: after the year 2099. */
    static final long PERMANENT_END = 4102444800L + 365L * 24 * 3600;

    private DecoEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        // One page of the goods on sale of a goods type.
        s.on("v1/goods/index", c -> {
            c.requireUser();
            int type = Integer.parseInt(c.need("goods_type"));
            JsonArray all = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("mall_goods")) {
                if (e.getAsJsonObject().get("goodsType").getAsInt() == type) all.add(e);
            }
            return page(all, c);
        });

        // Buys goods for their price in diamonds; the goods go into the backpack (a second buy adds
        // its days to the time left).
        s.on("v1/goods/buy", c -> {
            JsonObject u = c.requireUser();
            JsonObject goods = goods(st, Integer.parseInt(c.need("goods_id")));
            long price = goods.get("price").getAsLong();
            long diamond = u.get("diamond").getAsLong();
            if (diamond < price) throw new ApiError(400, "钻石不足");
            u.addProperty("diamond", diamond - price);
            int days = goods.get("days").getAsInt();
            long now = System.currentTimeMillis() / 1000;
            JsonObject item = owned(u, goods.get("id").getAsInt());
            if (item == null) {
                item = new JsonObject();
                item.add("goodsId", goods.get("id"));
                item.add("goodsType", goods.get("goodsType"));
                item.add("goodsName", goods.get("goodsName"));
                item.add("goodsIcon", goods.get("goodsImage"));
                item.add("animationUrl", goods.get("animationPath"));
                item.addProperty("isActived", false);
                item.addProperty("goodsEndTime", now);
                u.getAsJsonArray("backpack").add(item);
            }
            long end = Math.max(item.get("goodsEndTime").getAsLong(), now);
            item.addProperty("goodsEndTime", days < 0 ? PERMANENT_END : end + days * 24L * 3600);
            return null;
        });

        // The own goods of a type that have not expired.
        s.on("v1/goods/backpack", c -> {
            JsonObject u = c.requireUser();
            int type = Integer.parseInt(c.need("goods_type"));
            long now = System.currentTimeMillis() / 1000;
            JsonArray mine = new JsonArray();
            for (JsonElement e : u.getAsJsonArray("backpack")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("goodsType").getAsInt() == type && item.get("goodsEndTime").getAsLong() > now) mine.add(item);
            }
            return page(mine, c);
        });

        // Wears own goods: the others of its type come off.
        s.on("v1/goods/use", c -> {
            JsonObject u = c.requireUser();
            JsonObject item = ownedOrRefuse(u, Integer.parseInt(c.need("goods_id")));
            for (JsonElement e : u.getAsJsonArray("backpack")) {
                JsonObject other = e.getAsJsonObject();
                if (other.get("goodsType").equals(item.get("goodsType"))) other.addProperty("isActived", false);
            }
            item.addProperty("isActived", true);
            return null;
        });

        s.on("v1/goods/stop", c -> {
            JsonObject u = c.requireUser();
            ownedOrRefuse(u, Integer.parseInt(c.need("goods_id"))).addProperty("isActived", false);
            return null;
        });
    }

    /** The page (page, page_size; 20 by default) of the list. */
    static JsonArray page(JsonArray all, Call c) {
        int page = c.str("page") == null ? 1 : Integer.parseInt(c.str("page"));
        int size = c.str("page_size") == null ? 20 : Integer.parseInt(c.str("page_size"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) out.add(all.get(i));
        return out;
    }

    static JsonObject goods(Store st, int id) throws ApiError {
        for (JsonElement e : st.seed.getAsJsonArray("mall_goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new ApiError(404, "商品不存在");
    }

    static JsonObject owned(JsonObject u, int goodsId) {
        for (JsonElement e : u.getAsJsonArray("backpack")) {
            if (e.getAsJsonObject().get("goodsId").getAsInt() == goodsId) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject ownedOrRefuse(JsonObject u, int goodsId) throws ApiError {
        JsonObject item = owned(u, goodsId);
        if (item == null) throw new ApiError(404, "背包中没有该物品");
        return item;
    }
}
