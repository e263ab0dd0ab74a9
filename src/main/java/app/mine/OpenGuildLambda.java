/*
 * Click handler for the guild entry on MineFragment. A user whose info shows identity_verified 0
 * gets a toast. Every other user gets the loading dialog and a GuildSquareTask launched on
 * GuildViewModel.
 */
package app.mine;

import android.view.View;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import eh.GuildSquareTask;
import app.ktx.ViewModelExt;
import user.manager.UserManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OpenGuildLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final MineFragment fragment;

    public OpenGuildLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        LoginUserInfoBean loginUserInfo = UserManager.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
        // Missing login info or user info is not blocked here, so those users go straight to the
        // request.
        if (userInfo != null && userInfo.getIdentity_verified() == 0) {
            this.fragment.showToast("进入公会广场需要实名认证");
        } else {
            // The loading dialog is shown before the task is launched, and this handler does not
            // hide it.
            this.fragment.getLoadingDialog().show();
            // guildViewModel is a holder read through getValue and cast to GuildViewModel.
            GuildViewModel guildViewModel = (GuildViewModel) this.fragment.guildViewModel.getValue();
            guildViewModel.getClass();
            ViewModelExt.launch(guildViewModel, new GuildSquareTask(guildViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
