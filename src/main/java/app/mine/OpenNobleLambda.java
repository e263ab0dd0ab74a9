package app.mine;

import android.view.View;

import m6.ARouterNavigator;

public final class OpenNobleLambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public OpenNobleLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Opens the noble screen in the fragment's activity. requireActivity throws if the fragment is
     * detached.
     */
    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_business/NobleActivity")
                .navigation(this.fragment.requireActivity());
        return tl.m_2.a;
    }
}
