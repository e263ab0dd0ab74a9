/*
 * Checks the home tab's party page against the stub backend: four category tabs loaded from the
 * server, the rooms each category lists, entering a room, the banner's link, and paging within a
 * category. partyPage goes through the home tab's first page to select the second. Category pages
 * are found by tag, f0 to f3, on the main screen's own fragment manager. Room names come from the
 * adapter's data, clicks go through rows laid out by HomeTesting.row, and HomeTesting.opened
 * returns the route and extras each click opened.
 */
package cn.symx.yuelv.home;

import static cn.symx.yuelv.home.HomeTesting.list;
import static cn.symx.yuelv.home.HomeTesting.opened;
import static cn.symx.yuelv.home.HomeTesting.page;
import static cn.symx.yuelv.home.HomeTesting.row;
import static cn.symx.yuelv.home.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.main.ui.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapter.PartyAdapter;
import app.home.fragments.HomeFragment3;
import app.home.fragments.PartyFragment;
import cn.symx.yuelv.R;
import stubserver.StubServer;

/** The party page: banner, category tabs and a room list per category. */
@RunWith(RobolectricTestRunner.class)
public class PartyPageTest {
    private static HomeFragment3 partyPage(MainActivity main) throws Exception {
        // The recommend page must be built before the party tab can be selected.
        page(main, "f1000");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        HomeFragment3 party = page(main, "f1001");
        // The category tabs come from the server, so the page is usable only once all four are
        // there.
        waitFor(() -> ((TabLayout) party.requireView().findViewById(R.id.tabs)).getTabCount() == 4);
        return party;
    }

    private static PartyAdapter rooms(PartyFragment category) {
        return (PartyAdapter) list(category).getAdapter();
    }

    private static String name(PartyFragment category, int position) {
        return ((QuickMultipleEntity) rooms(category).getData().get(position)).getRoom().getRoom_name();
    }

    @Test
    public void bannerCategoryTabsAndTheirRooms() throws Exception {
        MainActivity main = HomeTesting.homeTab("100001", "123456");
        HomeFragment3 party = partyPage(main);
        TabLayout tabs = party.requireView().findViewById(R.id.tabs);
        assertEquals("交友", tabs.getTabAt(0).getText().toString());
        assertEquals("唱歌", tabs.getTabAt(3).getText().toString());
        PartyFragment friends = page(main, "f0");
        // The seed holds two rooms for this category, so reaching that count means its first list
        // request has landed.
        waitFor(() -> rooms(friends).getData().size() == 2);
        assertEquals("Alice的派对", name(friends, 0));
        assertEquals("交友大厅", name(friends, 1));
        tabs.getTabAt(2).select();
        PartyFragment games = page(main, "f2");
        waitFor(() -> rooms(games).getData().size() == 2);
        assertEquals("主持练习厅", name(games, 0));
        // A room's row enters it.
        row(list(games), 1).performClick();
        Object[] opened = opened();
        assertEquals("/module_room/RoomCommonActivity", opened[0]);
        // A room row opens the room screen with the room id in the extraRoomId extra.
        assertEquals(1005, ((Bundle) opened[1]).getInt("extraRoomId"));
        // The first banner opens its web page.
        Banner<?, ?> banner = party.requireView().findViewById(R.id.banner);
        assertEquals(2, banner.getRealCount());
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the current
        // banner page can be laid out and tapped like a row.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        row(pages, banner.getViewPager2().getCurrentItem()).performClick();
        opened = opened();
        assertEquals("/module_web/WebActivity", opened[0]);
        assertEquals("https://h5.example/activity/summer", ((Bundle) opened[1]).getString("url"));
    }

    @Test
    public void aCategoryLoadsMoreAndThePullRefreshesItFromTheFirstPage() throws Exception {
        StubServer server = HomeTesting.server();
        // Adds 25 rooms of category 4, named 房间0 to 房间24; the first page shows 20 of them and
        // loading more brings the other 5.
        Runnable remove = HomeTesting.addRooms(server, 4, 25);
        try {
            MainActivity main = HomeTesting.homeTab("100001", "123456");
            HomeFragment3 party = partyPage(main);
            ((TabLayout) party.requireView().findViewById(R.id.tabs)).getTabAt(3).select();
            PartyFragment songs = page(main, "f3");
            waitFor(() -> rooms(songs).getData().size() == 20);
            rooms(songs).getLoadMoreModule().loadMoreToLoading();
            waitFor(() -> rooms(songs).getData().size() == 25);
            // The page number is read from the body of the last partyList request the server
            // received.
            assertEquals(2, server.last("v1/home/partyList").body.get("page").getAsInt());
            HomeTesting.pull(party.requireView().findViewById(R.id.sr_layout));
            // Pulling asks for page 1 again and replaces the list rather than appending to it, so
            // the count falls from 25 back to 20.
            waitFor(() -> server.last("v1/home/partyList").body.get("page").getAsInt() == 1 && rooms(songs).getData().size() == 20);
            assertEquals(4, server.last("v1/home/partyList").body.get("category_id").getAsInt());
            // After the refresh the first row is again the first added room.
            assertEquals("房间0", ((TextView) row(list(songs), 0).findViewById(R.id.tv_room_name)).getText().toString());
        } finally {
            // Removes the added rooms from the seed even when an assertion above fails.
            remove.run();
        }
    }
}
