// Stand-in for the app's backend, which can't be had here (see README): sign-in and account
// endpoints (v1/login/...). SMS codes are kept in the store, nothing is sent.
package stubserver;

import com.google.gson.JsonObject;

public final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(StubServer s) {
        Store st = s.store();

        s.on("v1/login/loginByAccount", c -> {
            JsonObject u = st.userByField("user_number", c.need("user_number"));
            String password = c.need("password");
            if (u == null || !password.equals(u.get("password").getAsString())) {
                throw new ApiError(400, "账号或密码错误");
            }
            return signIn(st, u);
        });

        s.on("v1/login/smsCode", c -> {
            st.issueSmsCode(c.need("phone"));
            return null;
        });

        s.on("v1/login/loginWithSms", c -> {
            String phone = c.need("phone");
            if (!st.spendSmsCode(phone, c.str("code"))) throw new ApiError(400, "验证码错误");
            JsonObject u = st.userByField("phone", phone);
            return signIn(st, u != null ? u : st.addUser(phone));
        });

        // The app sends the phone under the key "code".
        s.on("v1/login/checkPhone", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("registered", st.userByField("phone", c.need("code")) != null);
            return data;
        });

        s.on("v1/login/resetPassword", c -> {
            JsonObject u = c.requireUser();
            u.addProperty("password", c.need("password"));
            return null;
        });

        s.on("v1/login/rebindSms", c -> {
            c.requireUser();
            st.issueSmsCode(c.need("phone"));
            return null;
        });

        s.on("v1/login/updatePhoneSms", c -> {
            st.issueSmsCode(c.requireUser().get("phone").getAsString());
            return null;
        });

        s.on("v1/login/updatePhone", c -> {
            JsonObject u = c.requireUser();
            String phone = c.need("phone");
            JsonObject owner = st.userByField("phone", phone);
            if (owner != null && owner != u) throw new ApiError(400, "该手机号已被使用");
            if (!st.spendSmsCode(phone, c.str("code"))) throw new ApiError(400, "验证码错误");
            u.addProperty("phone", phone);
            return null;
        });

        s.on("v1/login/cancellation", c -> {
            st.removeUser(c.requireUser().get("user_id").getAsLong());
            return null;
        });
    }

    /**
     * The login answer as the app reads it (LoginUserInfoBean): a new token, the user without
     * password (with nick_name and identity_verified) under user_info, and the user's guild
     * (guild_id -1 when in none).
     */
    private static JsonObject signIn(Store st, JsonObject user) {
        JsonObject info = Store.publicUser(user);
        info.add("nick_name", user.get("nickname"));
        info.add("identity_verified", user.get("is_real_name"));
        JsonObject noGuild = new JsonObject();
        noGuild.addProperty("guild_id", -1);
        noGuild.addProperty("guild_name", "");
        noGuild.addProperty("guild_number", -1);
        JsonObject data = new JsonObject();
        data.addProperty("token", st.issueToken(user.get("user_id").getAsLong()));
        data.add("user_info", info);
        data.add("guild", user.has("guild") ? user.get("guild") : noGuild);
        return data;
    }
}
