package app.mine;

import android.view.View;

import m6.ARouterNavigator;

public final class OpenEditProfileLambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public OpenEditProfileLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Uses getActivity rather than requireActivity, so a detached fragment passes a null activity
     * instead of throwing here.
     */
    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_mine/EditPersonalProfileActivity")
                .navigation(this.fragment.getActivity());
        return tl.m_2.a;
    }
}
