// Stand-in for the app's backend, which can't be had here (see README): rank lists computed from
// the recorded gifts, room statistics, the room's user groups, operation log, kick-outs and
// managers (v1/rank/..., v1/room/...). The gifts are the one record of gifts ("gift_records", the seeded
// ones and those sent), the rooms are the one room store ("rooms"); seeded gifts and log entries are
// dated "hours_ago" before the server starts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RankEndpoints {
    static final long DAY = 86400;

    private RankEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        JsonObject rooms = st.seed.getAsJsonObject("rooms");
        RoomEndpoints.records(st).forEach(g -> dated(g.getAsJsonObject()));
        rooms.entrySet().forEach(r -> list(r.getValue().getAsJsonObject(), "logs").forEach(l -> dated(l.getAsJsonObject())));

        s.on("v1/rank/getAchievement", c -> rank(st, c, "achievement"));
        s.on("v1/rank/getCharmRank", c -> rank(st, c, "charm"));
        s.on("v1/rank/getContributionRank", c -> rank(st, c, "contribution"));
        s.on("v1/rank/getGuardianRank", c -> rank(st, c, "guardian"));
        s.on("v1/rank/getLoveRank", c -> rank(st, c, "love"));

        // Gifts of the room in (start_time, end_time], in seconds.
        s.on("v1/room/getRoomStat", c -> {
            long room = num(c, "room_id");
            long start = num(c, "start_time");
            long end = num(c, "end_time");
            if (end < start) throw new ApiError(400, "结束时间早于开始时间");
            long value = 0;
            long count = 0;
            Set<Long> senders = new HashSet<>();
            Set<Long> receivers = new HashSet<>();
            for (Gift g : gifts(st)) {
                if (g.room != room || g.time <= start || g.time > end) continue;
                value += g.value;
                count += g.count;
                senders.add(g.from);
                receivers.add(g.to);
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("gift_value", value);
            stat.addProperty("gift_count", count);
            stat.addProperty("sender_count", senders.size());
            stat.addProperty("receiver_count", receivers.size());
            return stat;
        });

        // user_group 1 online (the members in the room), 2 managers, 3 kicked out.
        s.on("v1/room/getRoomUserList", c -> {
            c.requireUser();
            JsonObject room = room(rooms, c);
            int group = (int) num(c, "user_group");
            String key = group == 1 ? "members" : group == 2 ? "admins" : group == 3 ? "kicked" : null;
            if (key == null) throw new ApiError(400, "没有该用户分组");
            List<JsonObject> users = new ArrayList<>();
            for (String id : group == 3 ? kicked(room).keySet() : ids(list(room, key))) {
                JsonObject u = userInfo(st, Long.parseLong(id));
                u.addProperty("user_group", group);
                users.add(u);
            }
            return page(users, c, "page_size");
        });

        s.on("v1/room/getRoomOpLog", c -> {
            c.requireUser();
            JsonArray logs = list(room(rooms, c), "logs");
            List<JsonObject> list = new ArrayList<>();
            for (int i = logs.size() - 1; i >= 0; i--) {
                JsonObject l = logs.get(i).getAsJsonObject().deepCopy();
                l.addProperty("nickname", userInfo(st, l.get("user_id").getAsLong()).get("nickname").getAsString());
                l.addProperty("to_nickname", userInfo(st, l.get("to_user_id").getAsLong()).get("nickname").getAsString());
                list.add(l);
            }
            return page(list, c, "page_size");
        });

        // The owner or a manager lets a kicked-out user back in.
        s.on("v1/room/removeKickOut", c -> {
            long me = c.requireUser().get("user_id").getAsLong();
            JsonObject room = room(rooms, c);
            if (room.get("owner_id").getAsLong() != me && !has(list(room, "admins"), me)) {
                throw new ApiError(403, "只有房主或管理员可以操作");
            }
            long to = num(c, "to_user_id");
            if (kicked(room).remove(String.valueOf(to)) == null) throw new ApiError(400, "该用户未被踢出");
            log(room, me, to, "解除踢出");
            return null;
        });

        // type 1: the managers; otherwise the room's members but its owner, each with is_admin.
        s.on("v1/room/getRoomManagerList", c -> {
            c.requireUser();
            JsonObject room = room(rooms, c);
            JsonArray admins = list(room, "admins");
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement id : num(c, "type") == 1 ? admins : list(room, "members")) {
                if (id.equals(room.get("owner_id"))) continue;
                JsonObject u = userInfo(st, id.getAsLong());
                u.addProperty("is_admin", has(admins, id.getAsLong()) ? 1 : 0);
                users.add(u);
            }
            return page(users, c, "limit");
        });

        // The owner sets (is_set_admin 1) or cancels (0) a manager.
        s.on("v1/room/setRoomAdmin", c -> {
            long me = c.requireUser().get("user_id").getAsLong();
            JsonObject room = room(rooms, c);
            if (room.get("owner_id").getAsLong() != me) throw new ApiError(403, "只有房主可以设置管理");
            long to = num(c, "to_user_id");
            if (st.user(to) == null) throw new ApiError(404, "用户不存在");
            if (to == me) throw new ApiError(400, "房主不能设为管理");
            JsonArray admins = list(room, "admins");
            if (num(c, "is_set_admin") == 1) {
                if (has(admins, to)) throw new ApiError(400, "已是管理员");
                admins.add(to);
                log(room, me, to, "设为管理员");
            } else {
                if (!remove(admins, to)) throw new ApiError(400, "不是管理员");
                log(room, me, to, "取消管理员");
            }
            return null;
        });
    }

    /**
     * A rank of the gifts of a board (0 the last day, 1 week, 2 month; time_period 1 the current
     * board, else the one before) in a room (room_id 0: all rooms), highest first.
     */
    private static JsonArray rank(Store st, Call c, String kind) throws ApiError {
        int board = (int) num(c, "board_type");
        if (board < 0 || board > 2) throw new ApiError(400, "没有该榜单");
        long room = num(c, "room_id");
        long len = new long[] {DAY, 7 * DAY, 30 * DAY}[board];
        long end = now() - (num(c, "time_period") == 1 ? 0 : len);
        Map<String, long[]> sums = new LinkedHashMap<>();
        for (Gift g : gifts(st)) {
            if ((room != 0 && g.room != room) || g.time <= end - len || g.time > end) continue;
            long[] key = switch (kind) {
                case "achievement", "contribution" -> new long[] {g.from, 0};
                case "charm" -> new long[] {0, g.to};
                case "love" -> new long[] {Math.min(g.from, g.to), Math.max(g.from, g.to)};
                default -> new long[] {g.from, g.to};
            };
            long amount = kind.equals("achievement") ? g.count : g.value;
            sums.computeIfAbsent(key[0] + ":" + key[1], k -> new long[] {key[0], key[1], 0})[2] += amount;
        }
        List<long[]> sorted = new ArrayList<>(sums.values());
        sorted.sort((a, b) -> Long.compare(b[2], a[2]));
        JsonArray list = new JsonArray();
        Set<Long> guarded = new HashSet<>();
        for (long[] r : sorted) {
            // A guardian is the top sender of one receiver.
            if (kind.equals("guardian") && !guarded.add(r[1])) continue;
            JsonObject item = new JsonObject();
            if (r[0] != 0) item.add("sender_user_info", userInfo(st, r[0]));
            if (r[1] != 0) item.add("receiver_user_info", userInfo(st, r[1]));
            item.addProperty("value", r[2]);
            list.add(item);
        }
        return list;
    }

    /** A recorded gift: its room, sender, receiver, count, value in diamonds and time (seconds). */
    private record Gift(long room, long from, long to, long count, long value, long time) {
    }

    /** The record of gifts (gift_records: the seeded ones and those the gift endpoints recorded). */
    private static List<Gift> gifts(Store st) throws ApiError {
        List<Gift> list = new ArrayList<>();
        for (JsonElement e : RoomEndpoints.records(st)) {
            JsonObject g = e.getAsJsonObject();
            list.add(new Gift(g.get("room_id").getAsLong(), g.get("from_user_id").getAsLong(), g.get("to_user_id").getAsLong(),
                    g.get("num").getAsLong(), RoomEndpoints.value(st, g), g.get("time").getAsLong()));
        }
        return list;
    }

    private static JsonObject room(JsonObject rooms, Call c) throws ApiError {
        JsonElement room = rooms.get(c.need("room_id"));
        if (room == null) throw new ApiError(404, "房间不存在");
        return room.getAsJsonObject();
    }

    /** The room's list under key (members, admins, logs), made on first use. */
    private static JsonArray list(JsonObject room, String key) {
        if (!room.has(key)) room.add(key, new JsonArray());
        return room.getAsJsonArray(key);
    }

    /** The room's kicked-out users (user id -> {minute, remark, time}), as the seat menu's kick-out keeps them. */
    static JsonObject kicked(JsonObject room) {
        if (!room.has("kicked")) room.add("kicked", new JsonObject());
        return room.getAsJsonObject("kicked");
    }

    private static List<String> ids(JsonArray ids) {
        List<String> list = new ArrayList<>();
        ids.forEach(id -> list.add(id.getAsString()));
        return list;
    }

    private static JsonObject userInfo(Store st, long id) {
        JsonObject user = st.user(id);
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("nickname", user != null ? user.get("nickname").getAsString() : "用户" + id);
        u.addProperty("avatar", user != null ? user.get("avatar").getAsString() : "");
        return u;
    }

    /** One page ("page" from 1, size in sizeKey) of a list, with the list's total. */
    private static JsonObject page(List<JsonObject> all, Call c, String sizeKey) throws ApiError {
        long page = num(c, "page");
        long size = num(c, sizeKey);
        if (page < 1 || size < 1) throw new ApiError(400, "页码无效");
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get((int) i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    static void log(JsonObject room, long userId, long toUserId, String content) {
        JsonObject l = new JsonObject();
        l.addProperty("user_id", userId);
        l.addProperty("to_user_id", toUserId);
        l.addProperty("content", content);
        l.addProperty("time", now());
        list(room, "logs").add(l);
    }

    private static boolean has(JsonArray ids, long id) {
        for (JsonElement e : ids) if (e.getAsLong() == id) return true;
        return false;
    }

    private static boolean remove(JsonArray ids, long id) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsLong() == id) {
                ids.remove(i);
                return true;
            }
        }
        return false;
    }

    private static long num(Call c, String key) throws ApiError {
        try {
            return Long.parseLong(c.need(key));
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " 不是数字");
        }
    }

    private static void dated(JsonObject o) {
        if (o.has("hours_ago")) o.addProperty("time", now() - o.remove("hours_ago").getAsLong() * 3600);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
