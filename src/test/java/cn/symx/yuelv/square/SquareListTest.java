/*
 * Drives the app with Robolectric from the login screen to the square tab against the stub server,
 * then checks the moment lists and what a moment's row does. Each test starts the server and signs
 * in as account 100001 through SquareScreens.squareTab. It then reaches a list with list(main,
 * tab) and a row's view with row, and uses waitFor to wait for network results. Assertions read
 * the latest request of a path with server.last and read the server's store after each action. The
 * first test adds moments to the store's seed and removes them again in a finally block.
 */
package cn.symx.yuelv.square;

import static cn.symx.yuelv.square.SquareScreens.choose;
import static cn.symx.yuelv.square.SquareScreens.list;
import static cn.symx.yuelv.square.SquareScreens.row;
import static cn.symx.yuelv.square.SquareScreens.squareTab;
import static cn.symx.yuelv.square.SquareScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.data.MomentsDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import app.square.async.MomentListFragment;
import cn.symx.yuelv.R;
import router.AppRoutes;
import stubserver.StubServer;

/** The square tab's lists and what a moment's row does, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SquareListTest {
    /**
     * Activity that the second test registers for the personal home page route, so the avatar tap
     * has a class to start; it needs no body because only the started Intent is checked.
     */
    public static final class Placeholder extends android.app.Activity {
    }

    /** Recommend list with banners, refresh and load more; the followed list shows the followed users' moments. */
    @Test
    public void listsMomentsAndBannersThenRefreshesAndLoadsMore() throws Exception {
        StubServer server = SquareScreens.server();
        JsonObject square = server.store().seed.getAsJsonObject("square");
        // Adds 22 moments from user 3 with ids 1000 to 1021, so that more than one page of 20
        // exists; the newest of them, "paged 21", is expected at the top of the first page.
        for (int i = 0; i < 22; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("momentsId", 1000 + i);
            m.addProperty("userId", 3);
            m.addProperty("content", "paged " + i);
            m.addProperty("images", "");
            m.addProperty("type", 3);
            m.add("likers", new JsonArray());
            square.getAsJsonArray("moments").add(m);
        }
        try {
            pagesAndRefreshes(server, squareTab("100001", "123456"));
        } finally {
            // Removes every moment with an id of 1000 or more, so the seed is left with only its
            // own moments even when an assertion above fails.
            square.getAsJsonArray("moments").asList().removeIf(m -> m.getAsJsonObject().get("momentsId").getAsInt() >= 1000);
        }
    }

    /**
     * Order matters here: each page assertion reads the latest momentList request, so it only
     * holds once the step before it has sent that request.
     */
    private static void pagesAndRefreshes(StubServer server, MainActivity main) throws Exception {
        MomentListFragment recommend = list(main, 0);
        // A first page of exactly 20 rows means only the first page has loaded; 22 added moments
        // plus the seed's make more than that.
        waitFor(() -> recommend.adapter.getData().size() == 20);
        assertEquals("paged 21", recommend.adapter.getItem(0).getContent());
        assertEquals(1, server.last("v1/square/momentList").body.get("page").getAsInt());
        waitFor(() -> SquareScreens.square(main).binding.banner.getAdapter() != null);
        assertEquals(1, SquareScreens.square(main).binding.banner.getRealCount());

        // Position 20 is one past the 20 loaded moments, so row shows the adapter's extra item at
        // the end (row would fail with no holder there); showing it is expected to request page 2.
        row(recommend, 20);
        waitFor(() -> recommend.adapter.getData().size() > 20);
        assertEquals(2, server.last("v1/square/momentList").body.get("page").getAsInt());

        recommend.binding.recyclerView.scrollToPosition(0);
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh, which
        // runs the fragment's refresh path without a swipe gesture; the list is scrolled to the
        // top first, as it would be for a real pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(recommend.binding.refreshLayout)).onRefresh();
        // The refresh drops the second page, so the size falls back from above 20 to exactly 20,
        // and the request asks for page 1.
        waitFor(() -> recommend.adapter.getData().size() == 20);
        assertEquals(1, server.last("v1/square/momentList").body.get("page").getAsInt());

        // The follow of user 2 goes into the store before the followed tab opens, so its first
        // load already includes it.
        server.store().user(1).getAsJsonArray("follows").add(2);
        MomentListFragment followed = list(main, 1);
        waitFor(() -> !followed.adapter.getData().isEmpty());
        String follows = server.store().user(1).getAsJsonArray("follows").toString();
        // Each row's author id must appear in the JSON text of user 1's follows array.
        for (MomentsDetails m : followed.adapter.getData()) assertTrue(follows.contains(String.valueOf(m.getUserId())));
        assertEquals(1, server.last("v1/square/attentionList").body.get("page").getAsInt());
    }

    /** Like, follow, block and unblock, the image viewer and the author's page, from a moment's row. */
    @Test
    public void aMomentRowLikesFollowsBlocksAndOpensPicturesAndTheAuthor() throws Exception {
        StubServer server = SquareScreens.server();
        MainActivity main = squareTab("100001", "123456");
        MomentListFragment recommend = list(main, 0);
        waitFor(() -> !recommend.adapter.getData().isEmpty());
        // Moment 1 is the one used; later checks show its author is user 3 (the follows list, the
        // blacklist and the profile extra).
        int position = indexOf(recommend, 1);
        int likes = recommend.adapter.getItem(position).getThumbsupCount();

        // A like sends flag 1 and the row's text becomes "♥ " followed by the old count plus one,
        // e.g. 4 likes give "♥ 5".
        row(recommend, position).findViewById(R.id.likePanel).performClick();
        waitFor(() -> server.last("v1/square/thumbsup") != null);
        assertEquals(1, server.last("v1/square/thumbsup").body.get("flag").getAsInt());
        assertEquals("♥ " + (likes + 1), ((TextView) row(recommend, position).findViewById(R.id.tvLike)).getText().toString());

        row(recommend, position).findViewById(R.id.tvAttention).performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().user(1).getAsJsonArray("follows").toString().contains("3"));
        assertEquals("已关注", ((TextView) row(recommend, position).findViewById(R.id.tvAttention)).getText().toString());

        // Blocking and then unblocking through the more menu leaves user 1's blacklist in the seed
        // first as [3], then as [].
        row(recommend, position).findViewById(R.id.ivMore).performClick();
        choose("拉黑");
        waitFor(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[3]", server.store().seed.getAsJsonObject("square").getAsJsonObject("blacklists").get("1").toString());
        row(recommend, position).findViewById(R.id.ivMore).performClick();
        choose("取消拉黑");
        waitFor(() -> "已取消拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", server.store().seed.getAsJsonObject("square").getAsJsonObject("blacklists").get("1").toString());

        // Measuring and laying out the picture grid at 1080×400 makes its view holders exist
        // before position 1 is looked up; tapping the second picture opens a viewer of 2 pages at
        // page 1.
        RecyclerView pictures = row(recommend, position).findViewById(R.id.rvImages);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 400);
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViewPager2 viewer = SquareScreens.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager2.class);
        assertEquals(2, viewer.getAdapter().getItemCount());
        assertEquals(1, viewer.getCurrentItem());

        Application app = RuntimeEnvironment.getApplication();
        AppRoutes.register(Map.of("/module_main/PersonalHomePageActivity", Placeholder.class));
        row(recommend, position).findViewById(R.id.avatar).performClick();
        // getNextStartedActivity gives the Intent the app started on the avatar tap; the author's
        // id 3 is expected under extraCommon.
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(Placeholder.class.getName(), profile.getComponent().getClassName());
        assertEquals(3, profile.getIntExtra("extraCommon", 0));
    }

    /** One's own moment: the menu deletes it, on the server and from the list. */
    @Test
    public void deletesOnesOwnMoment() throws Exception {
        StubServer server = SquareScreens.server();
        MainActivity main = squareTab("100001", "123456");
        MomentListFragment recommend = list(main, 0);
        // Moment 3 is taken as the signed-in user's own, whose more menu offers delete.
        waitFor(() -> indexOf(recommend, 3) >= 0);
        row(recommend, indexOf(recommend, 3)).findViewById(R.id.ivMore).performClick();
        choose("删除");
        waitFor(() -> indexOf(recommend, 3) < 0);
        // The trailing comma in the search text keeps ids such as 30 from matching moment 3.
        assertFalse(server.store().seed.getAsJsonObject("square").getAsJsonArray("moments").toString().contains("\"momentsId\":3,"));
    }

    /**
     * Position of the moment with that id in the adapter's data, or -1 when it is not there, e.g.
     * after deletion.
     */
    private static int indexOf(MomentListFragment list, int momentsId) {
        for (int i = 0; i < list.adapter.getData().size(); i++) {
            if (list.adapter.getItem(i).getMomentsId() == momentsId) return i;
        }
        return -1;
    }
}
