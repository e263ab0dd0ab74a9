package app.mine;

import android.view.View;

import m6.ARouterNavigator;

public final class OpenVisitorsLambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public OpenVisitorsLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Opens the visitors screen in the fragment's activity. requireActivity throws if the fragment
     * is detached.
     */
    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_mine/VisitorsActivity")
                .navigation(this.fragment.requireActivity());
        return tl.m_2.a;
    }
}
