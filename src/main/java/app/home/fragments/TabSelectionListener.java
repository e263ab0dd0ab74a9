/*
 * Keeps tab styling in step with selection: a selected tab gets the selected style and a tab
 * losing selection gets the plain style, both through HomeFragment.updateTabStyle.
 */
package app.home.fragments;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.d_2 {
    public final HomeFragment homeFragment;
    public TabSelectionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.g_2 tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.g_2 tab) {
        HomeFragment.updateTabStyle(homeFragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.g_2 tab) {
        HomeFragment.updateTabStyle(homeFragment, tab, false);
    }
}
