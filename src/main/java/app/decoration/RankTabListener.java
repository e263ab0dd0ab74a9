/*
 * One class with two roles. As a pull-to-refresh listener, it resets a MyGiftFragment to page 1
 * and reloads; as a tab strategy, it titles each tab from a string array.
 */
package app.decoration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class RankTabListener implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    // The gift fragment when used as refresh listener, the tab titles when used as tab strategy.
    public final Object target;

    public RankTabListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        MyGiftFragment myGiftFragment = (MyGiftFragment) this.target;
        // The page is reset before loading, and load-more is marked complete so the list's paging
        // state starts fresh.
        myGiftFragment.pageIndex = 1;
        myGiftFragment.giftAdapter.getLoadMoreModule().loadMoreComplete();
        myGiftFragment.loadDecorationData();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String[] tabList = (String[]) this.target;
        // position must lie within the array; tab 0 takes tabList[0].
        tab.setText(tabList[position]);
    }
}
