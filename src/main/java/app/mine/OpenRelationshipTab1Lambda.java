package app.mine;

import android.view.View;

public final class OpenRelationshipTab1Lambda extends gm.n_2 implements fm.l_2 {
    public final MineFragment fragment;

    public OpenRelationshipTab1Lambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    /**
     * Opens the relationship screen with extraCommon 1. The Tab0 and Tab2 variants differ only in
     * this value.
     */
    @Override
    public final Object invoke(Object view) {
        gm.m_2.f((View) view, "it");
        b3.a_2.b().getClass();
        b3.a_2.a("/module_mine/RelationshipActivity")
                .withInt("extraCommon", 1)
                .navigation(this.fragment.requireActivity());
        return tl.m_2.a;
    }
}
