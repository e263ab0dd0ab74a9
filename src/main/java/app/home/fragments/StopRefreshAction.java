/*
 * Holds a HomeFragment and, when invoked, clears the refreshing state of its refresh layout; it
 * reads the fragment's binding, so the binding must already exist.
 */
package app.home.fragments;

import ui.binding.PartyPageBinding;

/**
 * Stops the refresh indicator if it is still running.
 */
public final class StopRefreshAction extends gm.n_2 implements fm.a_2 {
    public final HomeFragment fragment;

    public StopRefreshAction(HomeFragment homeFragment) {
        super(0);
        fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // setRefreshing(false) is called only when the layout's d flag is set.
        if (((PartyPageBinding) this.fragment.binding).refreshLayout.d) {
            ((PartyPageBinding) this.fragment.binding).refreshLayout.setRefreshing(false);
        }
        return tl.m_2.a;
    }
}
