/*
 * Opens the personal home page of the logged-in user and passes their user_id as "extraCommon".
 * When no user is logged in, the click does nothing.
 */
package app.mine;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import router.ARouterNavigator;
import user.manager.UserManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OpenHomePageLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final MineFragment fragment;

    public OpenHomePageLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // After isLogin passes, the login info and its user info are both asserted non-null, so a
        // logged-in state without user info throws NullPointerException here.
        if (UserManager.Companion.getInstance().isLogin()) {
            Postcard postcard = ARouterNavigator.build("/module_main/PersonalHomePageActivity");
            LoginUserInfoBean loginUserInfo = UserManager.Companion.getInstance().getLoginUserInfo();
            Intrinsics.checkNotNull(loginUserInfo);
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            Intrinsics.checkNotNull(userInfo);
            // requireActivity throws IllegalStateException if the fragment is detached at click
            // time.
            postcard.withInt("extraCommon", userInfo.getUser_id()).navigation(this.fragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
