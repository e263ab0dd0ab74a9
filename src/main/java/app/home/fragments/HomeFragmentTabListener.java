package app.home.fragments;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab 切换监听器 (Java 版本)
 * <p>
 * 负责处理 TabLayout 的选中/未选中状态变化事件。
 * <p>
 * 业务逻辑：
 * 1. onTabSelected: 当 Tab 被选中时，调用 updateTabStyle 更新样式（变大、变色）。
 * 2. onTabUnselected: 当 Tab 取消选中时，调用 updateTabStyle 恢复默认样式。
 */
public final class HomeFragmentTabListener implements TabLayout.OnTabSelectedListener {

    public final HomeFragment3 fragment;

    public HomeFragmentTabListener(HomeFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // 重复选中 Tab 不需要处理
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab fails here with NullPointerException instead of failing inside
        // updateTabStyle.
        Intrinsics.checkNotNull(tab);
        // 更新为选中样式
        HomeFragment3.updateTabStyle(fragment, tab, true);
    }

    /**
     * Unlike onTabSelected, this method does not check the tab for null. A null tab would fail
     * when updateTabStyle reads tab.e.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // 更新为未选中样式
        HomeFragment3.updateTabStyle(fragment, tab, false);
    }
}
