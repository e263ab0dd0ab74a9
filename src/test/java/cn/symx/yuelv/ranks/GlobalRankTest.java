/*
 * Opens the global rank screen by its route and checks its five pages. It compares each tab's top
 * row with the seeded gifts and checks the love-rank request body. It then switches the first
 * page's period tabs from the day board to the week board. Last, the back icon must finish the
 * screen.
 */
package cn.symx.yuelv.ranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import androidx.viewpager2.widget.ViewPager2;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import router.ARouterNavigator;

/** The global rank screen, opened at its route as the home tab's rank icon does. */
@RunWith(RobolectricTestRunner.class)
public class GlobalRankTest {
    @Test
    public void showsEachRankByBoardAndGoesBack() throws Exception {
        MainActivity main = RankScreens.signedIn("100001", "123456");
        ARouterNavigator.getInstance().build("/module_room/GlobalRankActivity").navigation();
        // The router starts the screen through the application, so the started intent is read from
        // the application's shadow and the activity is built from it.
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        GlobalRankActivity rank = Robolectric.buildActivity(GlobalRankActivity.class, started).setup().get();
        TabLayout tabs = rank.findViewById(R.id.tabLayout);
        ViewPager2 pager = rank.findViewById(R.id.viewPager);
        assertEquals(5, tabs.getTabCount());
        assertEquals("成就榜", tabs.getTabAt(0).getText().toString());

        // The day boards of all rooms (seeded gifts), each page its own list.
        String[][] tops = {{"1. Carol", "4"}, {"1. Alice", "1500"}, {"1. Carol", "2000"},
                {"1. Carol 守护 Alice", "1500"}, {"1. Alice ♥ Carol", "1500"}};
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).select();
            // Waits until the pager shows the expected top-row texts for the selected page.
            RankScreens.waitForTexts(pager, tops[i]);
        }
        // The last love-rank request must have sent the board type, room id and time period as 0,
        // 0 and 1.
        JsonObject sent = StubBackend.start().last("v1/rank/getLoveRank").body;
        assertEquals(List.of(0, 0, 1), List.of(sent.get("board_type").getAsInt(), sent.get("room_id").getAsInt(),
                sent.get("time_period").getAsInt()));

        // The week board of the first page adds Bob's ten gifts of yesterday.
        tabs.getTabAt(0).select();
        RankScreens.waitForTexts(pager, "1. Carol", "4");
        // The first page fragment carries the ViewPager2 tag "f0", and its own tab_period tabs
        // switch the period of its board.
        TabLayout boards = rank.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.tab_period);
        boards.getTabAt(1).select();
        // The week board puts Bob first with 10 and Carol second.
        RankScreens.waitForTexts(pager, "1. Bob", "10", "2. Carol");
        // The week choice sends board_type 1 in the achievement request.
        assertEquals(1, StubBackend.start().last("v1/rank/getAchievement").body.get("board_type").getAsInt());

        rank.findViewById(R.id.iv_back).performClick();
        assertTrue(rank.isFinishing());
    }
}
