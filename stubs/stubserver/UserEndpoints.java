// Stand-in for the app's backend, which can't be had here (see README): user endpoints
// (v1/user/...).
package stubserver;

import com.google.gson.JsonObject;

public final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        // The signed-in user, or another one when the body names a user_id.
        s.on("v1/user/userInfo", c -> {
            JsonObject u = c.requireUser();
            String id = c.str("user_id");
            if (id != null && !id.isBlank()) {
                u = st.user(Long.parseLong(id));
                if (u == null) throw new ApiError(404, "用户不存在");
            }
            return Store.publicUser(u);
        });
    }
}
