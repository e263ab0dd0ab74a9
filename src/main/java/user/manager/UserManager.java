package user.manager;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.mmkv.MMKV;

/**
 * The signed-in user: the answer of the last sign-in, kept in MMKV under "user_info" and cached in
 * memory (cachedLoginUserInfo), read by the screens and by the network layer for its token.
 */
public final class UserManager {
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    public static final UserManager instance = new UserManager();
    public static LoginUserInfoBean cachedLoginUserInfo;
    /** The first-charge offer the room screen shows; no request of the app fills it. */
    public static FirstCharge firstCharge;

    public final MMKV mmkv = MMKV.defaultMMKV();

    public static UserManager getInstance() {
        return instance;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public LoginUserInfoBean getLoginUserInfo() {
        if (cachedLoginUserInfo == null) {
            cachedLoginUserInfo = mmkv.decodeParcelable("user_info", LoginUserInfoBean.class);
        }
        return cachedLoginUserInfo;
    }

    /** The token sent as header "token" with every API call, or null. */
    public String getToken() {
        LoginUserInfoBean info = getLoginUserInfo();
        return info != null ? info.getToken() : null;
    }

    public boolean isLogin() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    /** Keeps the answer of a sign-in as the signed-in user. */
    public void login(LoginUserInfoBean info) {
        mmkv.encode("user_info", info);
        cachedLoginUserInfo = info;
    }

    /** Forgets the signed-in user. */
    public void logout() {
        mmkv.removeValueForKey("user_info");
        cachedLoginUserInfo = null;
    }

    /** The same manager, as the callers reach it through Companion or INSTANCE. */
    public static final class Companion {
        public UserManager getInstance() {
            return instance;
        }

        public UserManager getLoginInfoHolder() {
            return instance;
        }
    }
}
