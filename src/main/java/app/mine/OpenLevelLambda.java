package app.mine;

import android.view.View;

import m6.ARouterNavigator;

public final class OpenLevelLambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public OpenLevelLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Opens the level screen in the fragment's activity. requireActivity throws if the fragment is
     * detached.
     */
    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_business/MyLevelActivity")
                .navigation(this.fragment.requireActivity());
        return tl.m_2.a;
    }
}
