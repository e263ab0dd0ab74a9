/*
 * Covers the visitors screen reached from the Mine tab. For user 1 it reads the visitors list and
 * the empty guests page, and checks that a visitor's avatar opens user 2's home page. For user 2
 * it seeds 25 visits and checks that a second page loads after the first 20. open signs in, builds
 * MainActivity, selects main tab 3, clicks the visitor entry and builds the activity that click
 * started.
 */
package cn.symx.yuelv.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import app.relationship.RelationshipPagerAdapter;
import com.google.gson.JsonArray;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import org.robolectric.Robolectric;
import stubserver.StubServer;

/** The visitors screen from the Mine tab: visitors and guests tabs, paging, a visitor's avatar opens their page. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
    @Test
    public void listsVisitorsAndGuestsAndOpensAVisitor() throws Exception {
        StubServer server = StubBackend.start();
        VisitorsActivity visitors = open("100001", "123456");
        ViewPager2 pager = visitors.findViewById(R.id.viewPager);
        Screens.waitFor(() -> Screens.texts(pager).containsAll(java.util.List.of("Bob", "Carol")));
        // The first list request asks for page 1.
        assertEquals(1, server.last("v1/relation/getVisitLog").body.get("page").getAsInt());

        // Alice visited nobody: the guests page is empty.
        pager.setCurrentItem(1, false);
        Screens.waitFor(() -> server.last("v1/relation/getGuestLog") != null);
        RelationshipPagerAdapter pages = (RelationshipPagerAdapter) pager.getAdapter();
        // The adapter's fragments list holds the guests page at index 1; with no guests it shows
        // the no-data text.
        Screens.waitFor(() -> Screens.texts(pages.fragments.get(1).requireView()).contains("暂无数据"));

        pager.setCurrentItem(0, false);
        // Back on page 0, the visitors list is the RecyclerView in the first fragment's view.
        RecyclerView list = pages.fragments.get(0).requireView().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatar).performClick();
        assertEquals(2, Screens.started(PersonalHomePageActivity.class).getUserId());
    }

    @Test
    public void loadsTheNextPageOfVisitors() throws Exception {
        StubServer server = StubBackend.start();
        JsonArray bobs = new JsonArray();
        // 25 visits alternating user 1 and user 3 (13 and 12), more than one page of 20.
        for (int i = 0; i < 25; i++) bobs.add(i % 2 == 0 ? 1 : 3);
        // Key "2" is the visited user, user 2, who signs in below.
        server.store().seed.getAsJsonObject("visitors").add("2", bobs);
        try {
            VisitorsActivity visitors = open("100002", "654321");
            // The visitors list is found in the activity's view tree by id.
            RecyclerView list = visitors.findViewById(R.id.recyclerView);
            Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 20);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // A page 2 request and 25 entries in the adapter's data show that the remaining 5 were
            // appended.
            Screens.waitFor(() -> server.last("v1/relation/getVisitLog").body.get("page").getAsInt() == 2
                    && ((app.relationship.RelationshipAdapter) list.getAdapter()).getData().size() == 25);
            assertTrue(Screens.texts(list).contains("Alice"));
        } finally {
            // Removing the key takes out the visits this test added.
            server.store().seed.getAsJsonObject("visitors").remove("2");
        }
    }

    private static VisitorsActivity open(String account, String password) throws Exception {
        Screens.signIn(account, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        main.findViewById(R.id.ll_visitor).performClick();
        return Screens.started(VisitorsActivity.class);
    }
}
