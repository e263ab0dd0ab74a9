/*
 * Brings the guild in the logged-in user's cached info into line with a guild lookup response, and
 * ignores any response whose code is not 200. A 200 with no data resets the guild fields. Data
 * with a different guild id copies the id, name and number in. Either change is saved under the
 * "user_info" MMKV key and set as UserManager.cachedLoginUserInfo, so the stored and in-memory
 * copies match.
 */
package app.mine;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.MyGuildItem;

import user.manager.UserManager;
import kotlin.jvm.internal.Intrinsics;

public final class GuildSyncCallback extends LiveRequestCallback<MyGuildItem> {
    public GuildSyncCallback(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override
    public final void onSuccessful(final BaseResponse<MyGuildItem> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        if (baseResponse.getCode() != 200) {
            return;
        }
        // No data resets the cached guild fields instead of copying anything in.
        if (baseResponse.getData() == null) {
            UserManager userManager = UserManager.Companion.getInstance();
            LoginUserInfoBean loginUserInfo = userManager.getLoginUserInfo();
            // If there is no login info or no Guild object, nothing is changed or saved.
            if (loginUserInfo != null) {
                Guild guild = loginUserInfo.getGuild();
                if (guild != null) {
                    // -1 for the ids and an empty name are the values written when no guild comes
                    // back.
                    guild.setGuild_id(-1);
                    guild.setGuild_name("");
                    guild.setGuild_number(-1);
                    // The login info is read again from UserManager, written under "user_info",
                    // and then also set as the cached copy.
                    UserManager savingManager = UserManager.Companion.getInstance();
                    LoginUserInfoBean infoBean = UserManager.Companion.getInstance().getLoginUserInfo();
                    Intrinsics.checkNotNull(infoBean);
                    savingManager.mmkv.encode("user_info", infoBean);
                    UserManager.cachedLoginUserInfo = infoBean;
                }
            }
            return;
        }
        Object data = baseResponse.getData();
        Intrinsics.checkNotNull(data);
        final MyGuildItem myGuildItem = (MyGuildItem) data;
        UserManager userManager = UserManager.Companion.getInstance();
        LoginUserInfoBean loginUserInfo2 = userManager.getLoginUserInfo();
        if (loginUserInfo2 != null) {
            Guild guild2 = loginUserInfo2.getGuild();
            // A login with no Guild object is left unchanged, even when the response names a
            // guild.
            if (guild2 == null) {
                return;
            }
            // A matching id stops here, so changes to only the name or number are not picked up.
            // For example, cached id 12 and response id 12 returns, while response id 15 copies 15
            // and saves.
            if (myGuildItem.getGuildId() == guild2.getGuild_id()) {
                return;
            }
            guild2.setGuild_id(myGuildItem.getGuildId());
            guild2.setGuild_name(myGuildItem.getGuildName());
            guild2.setGuild_number(myGuildItem.getGuildNumber());
            UserManager savingManager = UserManager.Companion.getInstance();
            LoginUserInfoBean infoBean2 = UserManager.Companion.getInstance().getLoginUserInfo();
            Intrinsics.checkNotNull(infoBean2);
            savingManager.mmkv.encode("user_info", infoBean2);
            UserManager.cachedLoginUserInfo = infoBean2;
        }
    }
}
