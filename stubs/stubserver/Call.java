// Stand-in for the app's backend, which can't be had here (see README): one received API call,
// its JSON body and the user its token signs in.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;

public class Call {
    public final String path;
    public final JsonObject body;
    /** The signed-in user (the store's own object), or null. */
    public final JsonObject user;

    Call(String path, JsonObject body, JsonObject user) {
        this.path = path;
        this.body = body;
        this.user = user;
    }

    public JsonObject requireUser() throws ApiError {
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    /** A body field as a string; a whole JSON number (100001.0) reads as "100001"; missing is null. */
    public String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            BigDecimal d = e.getAsBigDecimal();
            return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A body field that must be present and not blank, else code 400. */
    public String need(String key) throws ApiError {
        String s = str(key);
        if (s == null || s.isBlank()) throw new ApiError(400, "缺少参数 " + key);
        return s;
    }
}
