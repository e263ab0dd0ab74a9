/*
 * Checks PersonalHomePageActivity as opened from an interaction message's avatar. For Bob it
 * checks his info, the album viewer and his moments; for Carol, a blocked user, it checks
 * unblocking. openFromMessage holds the shared route: sign in as user 1, open the messages tab,
 * switch to the interaction list, click the avatar in the given row, then build the started
 * activity. Assertions read the page's public mBinding views and isBlack field, along with the
 * server's recorded requests.
 */
package cn.symx.yuelv.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/** A user's home page, opened from a message's avatar: the user's info, moments and black-list state. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageTest {
    /**
     * Set anew in start for each test; the black-list test edits its seed.
     */
    private StubServer server;

    @Before
    public void start() {
        server = StubBackend.start();
    }

    @Test
    public void showsTheUserAndTheirMoments() throws Exception {
        PersonalHomePageActivity page = openFromMessage(0);
        // The page fills from a userCenter request; the wait ends when Bob's nickname is shown.
        Screens.waitFor(() -> Screens.texts(page.mBinding.getRoot()).contains("Bob"));
        assertEquals(2, server.last("v1/user/userCenter").body.get("user_id").getAsInt());
        // The text list is turned into one string, so the age matches as part of a longer text.
        Screens.waitFor(() -> Screens.texts(page.mBinding.viewPager).toString().contains("年龄：27"));
        // Bob is not blocked, so the unblock action stays hidden.
        assertEquals(View.GONE, page.mBinding.actionLayout.getVisibility());

        // The album: a tap on a banner picture opens the viewer over the album.
        RecyclerView album = (RecyclerView) page.mBinding.banner.getViewPager2().getChildAt(0);
        // The banner lays its pages out asynchronously; the click waits until the first exists.
        Screens.waitFor(() -> album.getChildCount() > 0);
        album.getChildAt(0).performClick();
        // The viewer opens in a dialog; first searches that dialog's decor view for the
        // ViewPager2.
        ViewPager2 viewer = first(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The viewer holds 2 pages, one per picture of the album.
        assertEquals(2, viewer.getAdapter().getItemCount());

        // Tab 1 is the moments list, requested for user 2 alone.
        page.mBinding.tabLayout.getTabAt(1).select();
        Screens.waitFor(() -> Screens.texts(page.mBinding.viewPager).contains("今晚房间里唱歌，来玩呀"));
        assertEquals(2, server.last("v1/square/momentList").body.get("userId").getAsInt());
        // Alice's moment must not show among Bob's moments.
        assertFalse(Screens.texts(page.mBinding.viewPager).contains("第一条动态"));
    }

    @Test
    public void unblocksABlockedUser() throws Exception {
        // Puts user 3 on user 1's black list before the page loads, whatever an earlier edit left,
        // without adding a duplicate.
        JsonArray blocked = server.store().seed.getAsJsonObject("black_lists").getAsJsonArray("1");
        if (!blocked.contains(new com.google.gson.JsonPrimitive(3))) blocked.add(3);
        PersonalHomePageActivity page = openFromMessage(1);
        // The finally block puts user 3 back, since the unblock removes that entry from the seed.
        try {
            Screens.waitFor(() -> page.mBinding.actionLayout.getVisibility() == View.VISIBLE);
            // isBlack is a Boolean, so it is compared with Boolean.TRUE rather than unboxed.
            assertEquals(Boolean.TRUE, page.isBlack);
            // Once visible, the action layout is the unblock button.
            page.mBinding.actionLayout.performClick();
            Screens.waitFor(() -> "解除成功".equals(ShadowToast.getTextOfLatestToast()));
            Screens.waitFor(() -> page.mBinding.actionLayout.getVisibility() == View.GONE);
            // attention_id names the user being unblocked.
            assertEquals(3, server.last("v1/relation/removeBlackList").body.get("attention_id").getAsInt());

            // Not on the list any more: the server refuses, the page shows its message.
            page.mBinding.actionLayout.performClick();
            // The second request fails on the server, and the page shows the server's message as a
            // toast.
            Screens.waitFor(() -> "该用户不在黑名单中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            JsonArray list = server.store().seed.getAsJsonObject("black_lists").getAsJsonArray("1");
            if (!list.contains(new com.google.gson.JsonPrimitive(3))) list.add(3);
        }
    }

    /**
     * Depth-first search of the view tree; returns the first ViewPager2 in child order, or null
     * when there is none.
     */
    private static ViewPager2 first(View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewPager2 found = first(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in as user 1 and taps the avatar of an interaction message (0: Bob's, 1: Carol's). */
    private static PersonalHomePageActivity openFromMessage(int row) throws Exception {
        // Sign-in must come before MainActivity is built so the tabs load as user 1.
        Screens.signIn("100001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        TabLayout tabs = main.findViewById(R.id.message_tabs);
        // Lets the automatic switch to tab 2 happen before tab 0 is selected.
        Screens.waitFor(() -> tabs.getSelectedTabPosition() == 2);
        tabs.getTabAt(0).select();
        RecyclerView recycler = main.findViewById(R.id.message_list);
        // Waits for a text of the interaction list so its rows are laid out before the avatar is
        // clicked.
        Screens.waitFor(() -> Screens.texts(recycler).contains("关注了你"));
        recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.avatar).performClick();
        return Screens.started(PersonalHomePageActivity.class);
    }
}
