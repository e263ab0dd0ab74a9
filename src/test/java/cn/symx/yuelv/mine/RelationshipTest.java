/*
 * Checks the relation lists reached from the Mine tab's fans entry. It adds follow links to the
 * seeded users, taps the entry and checks that the pager starts on page 2, then reads the names
 * shown on page 2 and on page 0. User 1 follows user 2, and users 2 and 3 follow user 1, so page 2
 * should list Bob and Carol while page 0 lists Bob only.
 */
package cn.symx.yuelv.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.relationship.RelationshipPagerAdapter;
import cn.symx.yuelv.R;
import cn.symx.yuelv.messages.Screens;

/** The Mine tab's 粉丝 opens the relation lists at the fans tab; each tab lists from the follow store. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipTest {
    @Test
    public void fansOpensAtTheFansTabAndEachTabListsItsUsers() throws Exception {
        MainActivity main = MineTesting.mineTab("100001", "123456");
        JsonObject users = MineTesting.server().store().seed.getAsJsonObject("users");
        follow(users, "1", 2);
        follow(users, "2", 1);
        follow(users, "3", 1);
        try {
            main.findViewById(R.id.ll_fans).performClick();
            RelationshipActivity screen = MineTesting.start(MineTesting.opened().intent);
            ViewPager2 pager = screen.findViewById(R.id.viewPager);
            assertEquals(2, pager.getCurrentItem());
            RelationshipPagerAdapter pages = (RelationshipPagerAdapter) pager.getAdapter();
            Screens.waitFor(() -> Screens.texts(pages.fragments.get(2).requireView()).containsAll(List.of("Bob", "Carol")));
            pager.setCurrentItem(0, false);
            // After the switch to page 0, its fragment may not have a view yet, so the check waits
            // for one before reading its texts with requireView.
            Screens.waitFor(() -> pages.fragments.get(0).getView() != null && Screens.texts(pages.fragments.get(0).getView()).contains("Bob"));
            assertFalse(Screens.texts(pages.fragments.get(0).requireView()).contains("Carol"));
        } finally {
            // Puts an empty follows array back on each of the three users, so the links added
            // above do not stay in the seed after this test.
            for (String id : List.of("1", "2", "3")) users.getAsJsonObject(id).add("follows", new JsonArray());
        }
    }

    /**
     * Appends whom to the follows array of the user keyed by who.
     */
    private static void follow(JsonObject users, String who, int whom) {
        users.getAsJsonObject(who).getAsJsonArray("follows").add(whom);
    }
}
