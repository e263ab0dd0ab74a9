package app.mine;

import android.view.View;

import app.config.WebUrls;
import m6.ARouterNavigator;

public final class OpenWebLambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public OpenWebLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Opens the web screen with WebUrls.contactUsUrl passed as the extra named url, in the
     * fragment's activity.
     */
    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_web/WebActivity")
                .withString("url", WebUrls.contactUsUrl)
                .navigation(this.fragment.requireActivity());
        return tl.m_2.a;
    }
}
