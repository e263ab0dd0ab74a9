/*
 * Exercises the messages tab of MainActivity against a fresh StubBackend server for each test. It
 * covers the tab's automatic selection and its three lists, loading a second page of interactions,
 * and opening a moment from an interaction message, including the failure path. Each test signs in
 * through Screens.signIn, builds MainActivity and selects main tab 2 via messagesTab. It then
 * polls with Screens.waitFor because the lists fill from network answers. The paging test edits
 * the seed before signing in so the first request sees it; the moment test edits it mid-test so
 * the second fetch fails.
 */
package cn.symx.yuelv.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.ui.CommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/** The messages tab of the main screen: its three lists, paging and a message's moment. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Set anew in start before each test; tests read recorded requests and the seed JSON through
     * it.
     */
    private StubServer server;

    @Before
    public void start() {
        server = StubBackend.start();
    }

    @Test
    public void opensOnTheNewestListAndShowsEachList() throws Exception {
        Screens.signIn("100001", "123456");
        MainActivity main = messagesTab();
        TabLayout tabs = main.findViewById(R.id.message_tabs);
        // The newest message of user 1 is an order notice.
        Screens.waitFor(() -> tabs.getSelectedTabPosition() == 2 && list(main).contains("陪玩 1 小时"));
        assertTrue(list(main).containsAll(List.of("520 钻石", "派单中", "Bob 的房间")));

        tabs.getTabAt(1).select();
        Screens.waitFor(() -> list(main).contains("欢迎来到语音房"));
        assertTrue(list(main).contains("系统维护通知：今晚 2 点维护"));
        assertFalse(list(main).contains("不显示"));

        tabs.getTabAt(0).select();
        Screens.waitFor(() -> list(main).contains("评论了你的动态：真好看"));
        assertTrue(list(main).containsAll(List.of("Bob", "Carol", "关注了你")));
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheInteractionList() throws Exception {
        // add replaces any earlier entry, so user 3's interaction list holds exactly the 25
        // messages built below, more than one page of 20.
        JsonObject interaction = server.store().seed.getAsJsonObject("messages").getAsJsonObject("interaction");
        interaction.add("3", new com.google.gson.JsonArray());
        for (int i = 0; i < 25; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("uid", 3);
            m.addProperty("fromId", 1);
            m.addProperty("toId", 3);
            m.addProperty("businessType", 10);
            // createTime falls by one per item, so the items are strictly newest-first as i grows.
            m.addProperty("createTime", 1800000000 - i);
            m.addProperty("remark", "");
            // attach is a JSON text, not an object; each message text carries its index, so i = 7
            // gives "消息7".
            m.addProperty("attach", "{\"userId\":1,\"nickname\":\"Alice\",\"message\":\"消息" + i + "\"}");
            interaction.getAsJsonArray("3").add(m);
        }
        Screens.signIn("100003", "abc123");
        MainActivity main = messagesTab();
        RecyclerView recycler = main.findViewById(R.id.message_list);
        Screens.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 20);
        // Scrolling to the last item is what triggers the request for the next page.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        // A page 2 request plus at least 25 items means the remaining 5 (25 − 20) were appended
        // after the first page.
        Screens.waitFor(() -> server.last("v1/message/interactionList").body.get("page").getAsInt() == 2
                && recycler.getAdapter().getItemCount() >= 25);
        // The page size the app asks for is 20.
        assertEquals(20, server.last("v1/message/interactionList").body.get("size").getAsInt());
    }

    @Test
    public void aMomentMessageFetchesItsMomentAndAFailureClosesTheLoading() throws Exception {
        Screens.signIn("100001", "123456");
        MainActivity main = messagesTab();
        TabLayout tabs = main.findViewById(R.id.message_tabs);
        // Waits for the automatic switch to tab 2 so it cannot override the selection of tab 0
        // below.
        Screens.waitFor(() -> tabs.getSelectedTabPosition() == 2);
        tabs.getTabAt(0).select();
        RecyclerView recycler = main.findViewById(R.id.message_list);
        Screens.waitFor(() -> list(main).contains("评论了你的动态：真好看"));
        // Row 0 is the comment on a moment; its item panel requests that moment, id 3, as asserted
        // below.
        row(recycler, 0).findViewById(R.id.itemPanel).performClick();
        Screens.waitFor(() -> server.last("v1/moments/detail") != null);
        assertEquals(3, server.last("v1/moments/detail").body.get("moments_id").getAsInt());
        // Taken right after the request is seen, so this is the loading dialog the click showed.
        Dialog loading = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> !loading.isShowing());
        // The comment screen gets the square's moment (author, text, likes, comments) and stays open.
        CommentActivity comments = Screens.started(CommentActivity.class);
        assertFalse(comments.isFinishing());
        Screens.waitFor(() -> Screens.texts(comments.getWindow().getDecorView())
                .containsAll(List.of("Alice", "第一条动态", "♡ 2", "评论 1", "真好看")));

        // A moment the app can't read: the failure closes the loading dialog too.
        JsonObject moment = server.store().seed.getAsJsonObject("square").getAsJsonArray("moments").get(2).getAsJsonObject();
        // Edited in place in the seed, so the next detail request answers with the unreadable
        // type.
        moment.addProperty("type", "broken");
        row(recycler, 0).findViewById(R.id.itemPanel).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // Checked at once, before the failure arrives, to show that the second click opened a new
        // loading dialog.
        assertTrue(second.isShowing());
        Screens.waitFor(() -> !second.isShowing() && "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds and sets up MainActivity, then selects main tab 2, the messages tab; sign-in must
     * already have happened.
     */
    private static MainActivity messagesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        return main;
    }

    /**
     * Visible texts of the message list, which shows whichever message tab is selected.
     */
    private static List<String> list(MainActivity main) {
        return Screens.texts(main.findViewById(R.id.message_list));
    }

    /**
     * Needs the row at that position to be laid out; otherwise findViewHolderForAdapterPosition
     * gives null and this throws.
     */
    private static View row(RecyclerView recycler, int position) {
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
