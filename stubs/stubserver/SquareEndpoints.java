// Stand-in for the app's backend, which can't be had here (see README): the square (v1/square/...):
// moments (everybody's, one user's, the followed users'), banners, publishing and deleting, likes,
// follows (the users' "follows"), the viewer's black list, the comments of a moment, and the moment a message
// points at (v1/moments/detail). Kept in the seed's "square" section; a relative picture address is served
// from this server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class SquareEndpoints {
    private SquareEndpoints() {
    }

    static void register(StubServer s) {
        JsonObject sq = s.store().seed.getAsJsonObject("square");

        s.on("v1/square/momentList", c -> {
            JsonObject me = c.requireUser();
            long userId = num(c, "userId", 0);
            return page(s, sq, me, c, m -> userId == 0 || m.get("userId").getAsLong() == userId);
        });
        s.on("v1/square/attentionList", c -> {
            JsonObject me = c.requireUser();
            return page(s, sq, me, c, m -> contains(me.getAsJsonArray("follows"), m.get("userId").getAsLong()));
        });
        s.on("v1/square/bannerList", c -> {
            c.requireUser();
            JsonArray list = new JsonArray();
            for (JsonElement e : sq.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("pic", absolute(s, b.get("pic").getAsString()));
                list.add(b);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.on("v1/square/publish", c -> {
            JsonObject me = c.requireUser();
            String content = c.str("content");
            if (content == null || content.isEmpty()) throw new ApiError(400, "发布的内容不能为空");
            JsonObject m = new JsonObject();
            m.addProperty("momentsId", nextId(sq, "next_moment_id"));
            m.add("userId", me.get("user_id"));
            m.addProperty("content", content);
            m.addProperty("images", c.str("images") == null ? "" : c.str("images"));
            m.addProperty("type", num(c, "type", 3));
            m.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            m.add("likers", new JsonArray());
            sq.getAsJsonArray("moments").add(m);
            return null;
        });
        // The moment a message points at, as the square's list shows it.
        s.on("v1/moments/detail", c -> shown(s, sq, moment(sq, num(c, "moments_id", 0)), c.requireUser()));
        s.on("v1/square/delete", c -> {
            JsonObject me = c.requireUser();
            JsonObject m = moment(sq, num(c, "moments_id", -1));
            if (m.get("userId").getAsLong() != me.get("user_id").getAsLong()) throw new ApiError(403, "只能删除自己的动态");
            sq.getAsJsonArray("moments").remove(m);
            sq.getAsJsonArray("comments").asList().removeIf(e -> e.getAsJsonObject().get("momentsId").getAsLong() == m.get("momentsId").getAsLong());
            return null;
        });
        s.on("v1/square/thumbsup", c -> {
            JsonObject me = c.requireUser();
            JsonObject m = moment(sq, num(c, "moments_id", -1));
            boolean liked = num(c, "flag", 1) == 1;
            like(m, me, liked);
            if (liked) tell(s.store(), m, me, "赞了你的动态");
            return null;
        });
        s.on("v1/square/attention", c -> {
            JsonObject me = c.requireUser();
            long target = num(c, "attentionId", -1);
            if (s.store().user(target) == null) throw new ApiError(404, "用户不存在");
            if (target == me.get("user_id").getAsLong()) throw new ApiError(400, "不能关注自己");
            JsonArray follows = me.getAsJsonArray("follows");
            remove(follows, target);
            if (num(c, "flag", 1) == 1) follows.add(target);
            return null;
        });
        s.on("v1/square/addBlack", c -> {
            JsonObject me = c.requireUser();
            long target = num(c, "blocked_user_id", -1);
            if (s.store().user(target) == null) throw new ApiError(404, "用户不存在");
            if (target == me.get("user_id").getAsLong()) throw new ApiError(400, "不能拉黑自己");
            JsonArray list = blacklist(sq, me);
            remove(list, target);
            list.add(target);
            return null;
        });
        s.on("v1/square/removeBlack", c -> {
            JsonObject me = c.requireUser();
            if (!remove(blacklist(sq, me), num(c, "attention_id", -1))) throw new ApiError(404, "该用户不在黑名单中");
            return null;
        });
        s.on("v1/square/commentList", c -> {
            c.requireUser();
            JsonObject me = c.user;
            long momentsId = moment(sq, num(c, "momentsId", -1)).get("momentsId").getAsLong();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : sq.getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("momentsId").getAsLong() == momentsId) all.add(e.getAsJsonObject());
            }
            int size = (int) num(c, "size", 20);
            int from = (int) Math.min(all.size(), (num(c, "page", 1) - 1) * size);
            JsonArray list = new JsonArray();
            for (JsonObject cm : all.subList(from, Math.min(all.size(), from + size))) list.add(comment(s, sq, cm, me));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", all.size());
            return data;
        });
        s.on("v1/square/comment", c -> {
            JsonObject me = c.requireUser();
            String content = c.str("content");
            if (content == null || content.isEmpty()) throw new ApiError(400, "评论内容不能为空");
            JsonObject m = moment(sq, num(c, "momentsId", -1));
            long reply = num(c, "replyCommentId", 0);
            if (reply != 0 && comment(sq, reply, m).isJsonNull()) throw new ApiError(404, "回复的评论不存在");
            JsonObject cm = new JsonObject();
            cm.addProperty("commentId", nextId(sq, "next_comment_id"));
            cm.add("momentsId", m.get("momentsId"));
            cm.add("userId", me.get("user_id"));
            cm.addProperty("content", content);
            cm.addProperty("replyCommentId", reply);
            cm.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            cm.add("likers", new JsonArray());
            sq.getAsJsonArray("comments").add(cm);
            tell(s.store(), m, me, "评论了你的动态：" + content);
            return null;
        });
        s.on("v1/square/commentThumbsup", c -> {
            JsonObject me = c.requireUser();
            JsonElement cm = comment(sq, num(c, "commentId", -1), moment(sq, num(c, "momentsId", -1)));
            if (cm.isJsonNull()) throw new ApiError(404, "评论不存在");
            like(cm.getAsJsonObject(), me, num(c, "flag", 1) == 1);
            return null;
        });
        s.on("v1/square/deleteComment", c -> {
            JsonObject me = c.requireUser();
            JsonElement cm = comment(sq, num(c, "comment_id", -1), moment(sq, num(c, "moments_id", -1)));
            if (cm.isJsonNull()) throw new ApiError(404, "评论不存在");
            if (cm.getAsJsonObject().get("userId").getAsLong() != me.get("user_id").getAsLong()) throw new ApiError(403, "只能删除自己的评论");
            sq.getAsJsonArray("comments").remove(cm);
            return null;
        });
    }

    private interface Filter {
        boolean keep(JsonObject moment);
    }

    /** One page ({page, size}) of the moments that pass, newest first, as the viewer sees them. */
    private static JsonObject page(StubServer s, JsonObject sq, JsonObject me, Call c, Filter filter) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray moments = sq.getAsJsonArray("moments");
        for (int i = moments.size() - 1; i >= 0; i--) {
            if (filter.keep(moments.get(i).getAsJsonObject())) all.add(moments.get(i).getAsJsonObject());
        }
        int size = (int) Math.max(1, num(c, "size", 20));
        int from = (int) Math.min(all.size(), Math.max(0, num(c, "page", 1) - 1) * size);
        JsonArray list = new JsonArray();
        for (JsonObject m : all.subList(from, Math.min(all.size(), from + size))) list.add(shown(s, sq, m, me));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        return data;
    }

    /** A moment as the viewer sees it: author, pictures' addresses, likes, comment count, relation to the author. */
    private static JsonObject shown(StubServer s, JsonObject sq, JsonObject m, JsonObject me) {
        JsonObject shown = m.deepCopy();
        shown.remove("likers");
        long author = m.get("userId").getAsLong();
        JsonObject user = s.store().user(author);
        shown.add("userNikename", user == null ? null : user.get("nickname"));
        shown.add("avatar", user == null ? null : user.get("avatar"));
        List<String> images = new ArrayList<>();
        for (String image : m.get("images").getAsString().split(",")) {
            if (!image.isBlank()) images.add(absolute(s, image));
        }
        shown.addProperty("images", String.join(",", images));
        shown.addProperty("thumbsupCount", m.getAsJsonArray("likers").size());
        shown.addProperty("alreadyThumbsupFlag", contains(m.getAsJsonArray("likers"), me.get("user_id").getAsLong()) ? 1 : 0);
        int count = 0;
        for (JsonElement e : sq.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("momentsId").getAsLong() == m.get("momentsId").getAsLong()) count++;
        }
        shown.addProperty("commentCount", count);
        shown.addProperty("isAttention", contains(me.getAsJsonArray("follows"), author) ? 1 : 0);
        shown.addProperty("isBlack", contains(blacklist(sq, me), author) ? 1 : 0);
        return shown;
    }

    private static JsonObject comment(StubServer s, JsonObject sq, JsonObject cm, JsonObject me) {
        JsonObject shown = cm.deepCopy();
        shown.remove("likers");
        JsonObject user = s.store().user(cm.get("userId").getAsLong());
        shown.add("userNikename", user == null ? null : user.get("nickname"));
        shown.add("avatar", user == null ? null : user.get("avatar"));
        shown.addProperty("thumbsupCount", cm.getAsJsonArray("likers").size());
        shown.addProperty("alreadyThumbsupFlag", me != null && contains(cm.getAsJsonArray("likers"), me.get("user_id").getAsLong()) ? 1 : 0);
        long reply = cm.get("replyCommentId").getAsLong();
        JsonElement target = reply == 0 ? null : comment(sq, reply, null);
        if (target != null && !target.isJsonNull()) {
            JsonObject replied = s.store().user(target.getAsJsonObject().get("userId").getAsLong());
            shown.add("replyUserNikename", replied == null ? null : replied.get("nickname"));
        }
        return shown;
    }

    private static JsonObject moment(JsonObject sq, long momentsId) throws ApiError {
        for (JsonElement e : sq.getAsJsonArray("moments")) {
            if (e.getAsJsonObject().get("momentsId").getAsLong() == momentsId) return e.getAsJsonObject();
        }
        throw new ApiError(404, "动态不存在");
    }

    /** The comment with that id (of that moment, when given), or JSON null. */
    private static JsonElement comment(JsonObject sq, long commentId, JsonObject moment) {
        for (JsonElement e : sq.getAsJsonArray("comments")) {
            JsonObject cm = e.getAsJsonObject();
            if (cm.get("commentId").getAsLong() == commentId
                    && (moment == null || cm.get("momentsId").getAsLong() == moment.get("momentsId").getAsLong())) {
                return cm;
            }
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    private static void like(JsonObject item, JsonObject me, boolean liked) {
        JsonArray likers = item.getAsJsonArray("likers");
        long id = me.get("user_id").getAsLong();
        remove(likers, id);
        if (liked) likers.add(id);
    }

    /** Adds a message about the moment to its author's interaction list, when someone else likes or comments on it. */
    private static void tell(Store st, JsonObject m, JsonObject me, String message) {
        long author = m.get("userId").getAsLong();
        if (author == me.get("user_id").getAsLong()) return;
        JsonObject from = new JsonObject();
        from.add("user_id", me.get("user_id"));
        from.add("user_number", me.get("user_number"));
        from.add("user_nickname", me.get("nickname"));
        from.add("avatar", me.get("avatar"));
        from.add("sex", me.get("sex"));
        JsonObject attach = new JsonObject();
        attach.add("fromUserId", from);
        attach.add("momentsId", m.get("momentsId"));
        attach.addProperty("message", message);
        MessageEndpoints.addInteraction(st, author, me.get("user_id").getAsLong(), 13, attach);
    }

    private static JsonArray blacklist(JsonObject sq, JsonObject me) {
        JsonObject all = sq.getAsJsonObject("blacklists");
        String key = me.get("user_id").getAsString();
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    private static long nextId(JsonObject sq, String key) {
        long id = sq.get(key).getAsLong();
        sq.addProperty(key, id + 1);
        return id;
    }

    private static long num(Call c, String key, long otherwise) {
        String v = c.str(key);
        return v == null || v.isBlank() ? otherwise : Long.parseLong(v);
    }

    private static boolean contains(JsonArray ids, long id) {
        for (JsonElement e : ids) {
            if (e.getAsLong() == id) return true;
        }
        return false;
    }

    private static boolean remove(JsonArray ids, long id) {
        return ids.asList().removeIf(e -> e.getAsLong() == id);
    }

    private static String absolute(StubServer s, String address) {
        return address.startsWith("http") ? address : s.baseUrl() + address;
    }
}
