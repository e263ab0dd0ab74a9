/*
 * Opens the rank dialog from the room screen's rank icon in room 10 and checks each of its pages
 * against the stub backend. These are the contribution rank, the period statistics, the user
 * groups with lifting a kick-out, and the operation log. Each test starts from the owner's tap in
 * the @Before step. The last test taps again as another account, which replaces the server and
 * dialog fields. Assertions read both what a page shows and the body of the last request sent to a
 * given path.
 */
package cn.symx.yuelv.ranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.star.cosmo.room.ui.rank.RoomRankDialog;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.rank.RoomOpLogFragment;
import com.star.cosmo.room.ui.rank.RoomStatFragment;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;
import com.star.cosmo.room.ui.rank.RoomUserListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.games.GameHost;
import rank.RankFragment;
import stubserver.StubServer;
import user.manager.UserManager;

/**
 * In a room (room 10, owner Alice): the room screen's rank icon opens its rank list and, for the owner
 * and the managers, its statistics, user groups (kick-outs lifted) and log.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRankTest {
    private StubServer server;
    private RoomRankDialog ranks;

    private void tapRankIcon(String account, String password) throws Exception {
        server = StubBackend.start();
        RoomCommonActivity room = GameHost.enterRoom(account, password, 10);
        room.findViewById(R.id.ivRank).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is a child fragment of the fragment that fills roomContainer, not of the
        // activity's own fragment manager. Idling the looper first lets that transaction commit.
        ranks = (RoomRankDialog) room.getSupportFragmentManager().findFragmentById(R.id.roomContainer).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof RoomRankDialog).findFirst().get();
    }

    @Before
    public void theOwnerTapsTheRankIcon() throws Exception {
        tapRankIcon("100001", "123456");
    }

    @After
    public void signOut() {
        // Clears the signed-in user after every test so the next sign-in starts with no session.
        UserManager.getInstance().logout();
    }

    /** Picks the page's tab and waits for the page. */
    private View page(int tab, Class<? extends Fragment> type) throws Exception {
        ((TabLayout) ranks.requireView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // A one-slot array carries the found page out of the lambda, which can only capture
        // effectively final locals.
        Fragment[] page = {null};
        // Only a resumed page of the wanted type counts, so a page that is still being created is
        // not returned.
        RankScreens.waitFor(() -> (page[0] = ranks.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isResumed()).findFirst().orElse(null)) != null);
        return page[0].requireView();
    }

    @Test
    public void showsTheRoomsContributionRank() throws Exception {
        // Carol's 500 is ranked above Alice's 300.
        RankScreens.waitForTexts(page(0, RankFragment.class), "1. Carol", "500", "2. Alice", "300");
        JsonObject sent = server.last("v1/rank/getContributionRank").body;
        // board_type, room_id and time_period are compared as one list: 0, 10, 1.
        assertEquals(List.of(0, 10, 1), List.of(sent.get("board_type").getAsInt(), sent.get("room_id").getAsInt(),
                sent.get("time_period").getAsInt()));
        // Checks that GameHost.recreated, given a RoomRankDialog(10, true) in a
        // GlobalRankActivity, hands back a RoomRankDialog again.
        assertTrue(GameHost.recreated(Robolectric.buildActivity(GlobalRankActivity.class), new RoomRankDialog(10, true)) instanceof RoomRankDialog);
    }

    @Test
    public void showsTheRoomsStatisticsForAPeriod() throws Exception {
        View view = page(1, RoomStatFragment.class);
        RankScreens.waitForTexts(view, "礼物流水", "800", "礼物数", "4");
        ((TabLayout) view.findViewById(R.id.tab_period)).getTabAt(1).select();
        // The second period tab shows 900 and 14 in place of 800 and 4.
        RankScreens.waitForTexts(view, "900", "14");
        JsonObject sent = server.last("v1/room/getRoomStat").body;
        // That period's window spans exactly 7 × 86400 = 604800 between start_time and end_time.
        assertEquals(7 * 86400, sent.get("end_time").getAsInt() - sent.get("start_time").getAsInt());
    }

    @Test
    public void listsUsersByGroupAndLetsAKickedOutUserBackIn() throws Exception {
        JsonObject room = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10");
        // Seeds user 3 as kicked out of the room before the user list page loads.
        room.add("kicked", JsonParser.parseString("{\"3\":{\"minute\":-1}}"));
        View view = page(2, RoomUserListFragment.class);
        RankScreens.waitForTexts(view, "Bob", "Carol");
        ((TabLayout) view.findViewById(R.id.tab_period)).getTabAt(2).select();
        RankScreens.waitForTexts(view, "Carol", "解除");
        // Group tab 2 sends user_group 3, and the list asks for page 1 with page_size 50.
        assertEquals(List.of(10, 3, 1, 50), List.of("room_id", "user_group", "page", "page_size").stream()
                .map(k -> server.last("v1/room/getRoomUserList").body.get(k).getAsInt()).toList());

        // findViewById returns the first tv_action in the view tree.
        view.findViewById(R.id.tv_action).performClick();
        RankScreens.waitFor(() -> ShadowToast.showedToast("解除成功"));
        assertEquals(3, server.last("v1/room/removeKickOut").body.get("to_user_id").getAsInt());
        // Lifting the kick-out empties the room's kicked map and drops Carol from the group.
        assertEquals(new JsonObject(), room.getAsJsonObject("kicked"));
        RankScreens.waitFor(() -> !RankScreens.texts(view).contains("Carol"));

        // The operation log shows it first.
        List<String> log = RankScreens.waitForTexts(page(3, RoomOpLogFragment.class), "Alice 解除踢出 Carol");
        // The new lift entry must be listed above the kick-out entry. The kick-out line must be
        // present too, because indexOf gives -1 for a missing text and the check then fails.
        assertTrue(log.indexOf("Alice 解除踢出 Carol") < log.indexOf("Alice 踢出房间 Carol"));
        // The log is requested with 20 entries per page.
        assertEquals(20, server.last("v1/room/getRoomOpLog").body.get("page_size").getAsInt());
    }

    @Test
    public void liftingAKickOutTheServerRefusesShowsItsMessage() throws Exception {
        JsonObject room = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10");
        room.add("kicked", JsonParser.parseString("{\"3\":{\"minute\":-1}}"));
        View view = page(2, RoomUserListFragment.class);
        RankScreens.waitForTexts(view, "Bob", "Carol");
        ((TabLayout) view.findViewById(R.id.tab_period)).getTabAt(2).select();
        RankScreens.waitForTexts(view, "Carol", "解除");
        // Empties kicked after the button is shown, so the server finds nothing to lift and
        // refuses.
        room.add("kicked", new JsonObject());
        view.findViewById(R.id.tv_action).performClick();
        RankScreens.waitFor(() -> ShadowToast.showedToast("该用户未被踢出"));
        // After the refusal the row stays in the list.
        assertTrue(RankScreens.texts(view).contains("Carol"));
    }

    @Test
    public void aUserWhoIsNoManagerSeesTheRankAlone() throws Exception {
        // Taps again as account 100003, replacing the owner's server and dialog set up in @Before.
        tapRankIcon("100003", "abc123");
        // last returns null until a request to that path has been recorded, so this waits for the
        // rank to be requested.
        RankScreens.waitFor(() -> server.last("v1/rank/getContributionRank") != null);
        // A single tab remains for this account.
        assertEquals(1, ((TabLayout) ranks.requireView().findViewById(R.id.tabLayout)).getTabCount());
    }
}
