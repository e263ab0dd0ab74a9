/*
 * Forwards tab selection changes on a TabLayout to HomeFragment2.updateTabStyle. Selecting a tab
 * passes true and unselecting passes false. Reselecting a tab does nothing.
 */
package app.home.fragments;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 处理主页 Tab 选中状态变化的监听器。
 * 主要功能：
 * 1. 监听 TabLayout 的选中(onSelected)与未选中(onUnselected)事件。
 * 2. 调用 HomeFragment2.updateTabStyle 刷新 Tab 的外观。
 */
public final class HomeTabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final HomeFragment2 fragment;

    public HomeTabSelectionListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab throws here. The unselect path has no such check.
        Intrinsics.checkNotNull(tab);
        int index = HomeFragment2.DEFAULT_INDEX;
        fragment.updateTabStyle(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int index = HomeFragment2.DEFAULT_INDEX;
        fragment.updateTabStyle(tab, false);
    }
}
