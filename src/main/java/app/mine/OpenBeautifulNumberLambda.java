package app.mine;

import android.view.View;

import m6.ARouterNavigator;

public final class OpenBeautifulNumberLambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public OpenBeautifulNumberLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Opens the beautiful number screen in the fragment's activity. requireActivity throws if the
     * fragment is detached.
     */
    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_business/BeautifulNumberActivity")
                .navigation(this.fragment.requireActivity());
        return tl.m_2.a;
    }
}
