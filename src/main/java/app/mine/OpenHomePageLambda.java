package app.mine;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import m6.RouteBuilder;
import user.manager.UserManager;

public final class OpenHomePageLambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public OpenHomePageLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Does nothing when logged out. When logged in, the login info and its user info must be
     * non-null, and the user's own id is passed as extraCommon.
     */
    @Override
    public final Object invoke(Object view) {
        gm.m_2.f((View) view, "it");
        if (UserManager.Companion.getInstance().isLogin()) {
            Postcard postcard = RouteBuilder.build("/module_main/PersonalHomePageActivity");
            LoginUserInfoBean loginUserInfo = UserManager.Companion.getInstance().getLoginUserInfo();
            gm.m_2.c(loginUserInfo);
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            gm.m_2.c(userInfo);
            postcard.withInt("extraCommon", userInfo.getUser_id()).navigation(this.fragment.requireActivity());
        }
        return tl.m_2.a;
    }
}
