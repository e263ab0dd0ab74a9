package app.mine;

import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;

import rc.ToastUtil;
import v4.ClipboardUtil;

public final class CopyUserNumberLambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public CopyUserNumberLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Copies only a non-empty user number. With no user info loaded or an empty number, the click
     * does nothing and no toast appears.
     */
    @Override
    public final Object invoke(Object view) {
        gm.m_2.f((View) view, "it");
        UserInfoBean bean = this.fragment.getMineViewModel().userInfo.d();
        String user_number = bean != null ? bean.getUser_number() : null;
        if ((user_number != null && (user_number.length() > 0) == true)) {
            ClipboardUtil.copy(user_number);
            ToastUtil.show("已复制到粘贴板");
        }
        return tl.m_2.a;
    }
}
