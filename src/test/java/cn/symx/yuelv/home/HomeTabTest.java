/*
 * Opens the main screen as 100001 and checks the home tab's two top tabs and its search and rank
 * icons. Pages are found by the "f" plus item id tags that ViewPager2's FragmentStateAdapter gives
 * them, here f1000 and f1001. Routes are read from HomeTesting.opened in the order the app opened
 * them.
 */
package cn.symx.yuelv.home;

import static cn.symx.yuelv.home.HomeTesting.opened;
import static cn.symx.yuelv.home.HomeTesting.page;
import static cn.symx.yuelv.home.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.fragments.HomeFragment3;
import cn.symx.yuelv.R;

/** The home tab, the main screen's first: its top tabs and its search and rank icons. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Test
    public void topTabsSwitchBetweenTheRecommendFeedAndThePartyPage() throws Exception {
        MainActivity main = HomeTesting.homeTab("100001", "123456");
        // The first page's view must exist before the tabs are read and selected.
        page(main, "f1000");
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("推荐", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tabtext)).getText().toString());
        assertEquals("派对", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabtext)).getText().toString());
        tabs.getTabAt(1).select();
        HomeFragment3 party = page(main, "f1001");
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
        // The pager lets only its current page reach the resumed state, so this wait shows the
        // switch finished.
        waitFor(party::isResumed);
    }

    @Test
    public void searchAndRankIconsOpenTheirRoutes() throws Exception {
        MainActivity main = HomeTesting.homeTab("100001", "123456");
        main.findViewById(R.id.iv_search).performClick();
        // Each click records one route, so opened()[0] is the path that click navigated to.
        assertEquals("/module_search/SearchActivity", opened()[0]);
        main.findViewById(R.id.iv_rank).performClick();
        assertEquals("/module_room/GlobalRankActivity", opened()[0]);
    }
}
