/*
 * Tests the relation screen reached from a user's home page, which is opened by signing in as
 * account 100001 and tapping a sender's avatar in the message list. Gift records seeded in each
 * test feed the intimacy and gift wall texts. The follow button and the relation picker dialog
 * send requests to the stub, and the tests then check its last request bodies and stored user
 * data. A third test follows the home page's other entry to the relationship list and its help
 * page.
 */
package cn.symx.yuelv.relations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.MyRelationshipActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.main.user.RelationActivity;
import com.star.cosmo.web.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config.WebUrls;
import app.relation.ChooseRelationDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.messages.Screens;
import stubserver.StubServer;

/** A user's relations, opened from their home page: follows, intimacy, gift wall, couple links and their purchase. */
@RunWith(RobolectricTestRunner.class)
public class RelationsTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubBackend.start();
        // Starts each test with an empty gift record list, so the intimacy and gift wall figures
        // come only from the gift calls below.
        server.store().seed.add("gift_records", new JsonArray());
    }

    @Test
    public void showsTheListsAndFollowsAndUnfollows() throws Exception {
        // User 2 receives gift 601 twice from user 1 and once from user 3, and sends gift 602 once
        // to user 1.
        gift(1, 2, 601, 2);
        gift(2, 1, 602, 1);
        gift(3, 2, 601, 1);
        RelationActivity page = open(0);
        // The figures fit 10 per gift 601 and 100 per gift 602, summed over both directions: 2 ×
        // 10 + 100 = 120 for Alice, and 1 × 10 = 10 for Carol.
        Screens.waitFor(() -> "Alice 亲密度 120\nCarol 亲密度 10".contentEquals(page.mBinding.intimacyText.getText()));
        // The gift wall counts what user 2 received: 2 + 1 = 3 of gift 601.
        Screens.waitFor(() -> "玫瑰 ×3".contentEquals(page.mBinding.giftWallText.getText()));
        Screens.waitFor(() -> "暂无".contentEquals(page.mBinding.coupleText.getText()));
        assertEquals("选择关系", page.mBinding.relationItem.getText().toString());
        assertEquals("关注", page.mBinding.followButton.getText().toString());

        page.mBinding.followButton.performClick();
        Screens.waitFor(() -> "已关注".contentEquals(page.mBinding.followButton.getText()));
        // The follow request targets user 2, whose page was opened from row 0.
        assertEquals(2, server.last("v1/relation/follow").body.get("user_id").getAsInt());
        assertTrue(server.store().user(1).getAsJsonArray("follows").contains(new JsonPrimitive(2)));

        page.mBinding.followButton.performClick();
        Screens.waitFor(() -> "关注".contentEquals(page.mBinding.followButton.getText()));
        assertFalse(server.store().user(1).getAsJsonArray("follows").contains(new JsonPrimitive(2)));

        // Followed meanwhile elsewhere: the server refuses, the page shows why and keeps its state.
        server.store().user(1).getAsJsonArray("follows").add(2);
        // The page still shows 关注, so this tap tries to follow again. The server refuses, its
        // message arrives as the toast, and the button keeps its text.
        page.mBinding.followButton.performClick();
        Screens.waitFor(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", page.mBinding.followButton.getText().toString());
    }

    @Test
    public void picksAndBuysACoupleLink() throws Exception {
        RelationActivity page = open(1);
        Screens.waitFor(() -> "选择关系".contentEquals(page.mBinding.relationItem.getText()));
        page.mBinding.relationItem.performClick();
        // Waits until the dialog is added and its list holds both relation options.
        Screens.waitFor(() -> dialog(page) != null && dialog(page).listAdapter.getItemCount() == 2);
        ChooseRelationDialog dialog = dialog(page);

        // Nothing picked: only the toast.
        dialog.binding.buyText.performClick();
        // Checked at once without waiting, so the empty pick is caught before any request is sent.
        assertEquals("请选择需要购买的关系", ShadowToast.getTextOfLatestToast());

        // 1314 diamonds is more than Alice has: refused, nothing taken.
        pick(dialog, 1);
        assertEquals("开通守护(1314/30天)", dialog.binding.buyText.getText().toString());
        dialog.binding.buyText.performClick();
        Screens.waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused purchase leaves the balance at 1000.
        assertEquals(1000, server.store().user(1).get("diamond").getAsInt());

        pick(dialog, 0);
        dialog.binding.buyText.performClick();
        Screens.waitFor(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject bought = server.last("v1/relation/couple/buy_couple_link").body;
        assertEquals(3, bought.get("user_id").getAsInt());
        assertEquals(1, bought.get("cp_id").getAsInt());
        // Row 0 costs 1000 − 480 = 520 diamonds and is sent as cp_id 1 for user 3.
        assertEquals(480, server.store().user(1).get("diamond").getAsInt());
        // The pick reloads the page: the slot and the couple list show the link.
        Screens.waitFor(() -> "守护中：守护".contentEquals(page.mBinding.relationItem.getText()));
        Screens.waitFor(() -> "守护 · Alice（剩余7天）".contentEquals(page.mBinding.coupleText.getText()));
        // After the purchase the dialog is either being removed or already gone.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void opensMyRelationshipsAndTheirHelp() throws Exception {
        PersonalHomePageActivity home = home(0);
        home.findViewById(R.id.myRelationshipEntry).performClick();
        MyRelationshipActivity mine = Screens.started(MyRelationshipActivity.class);
        // Both Bob and Carol appear somewhere under the relationship pager.
        Screens.waitFor(() -> Screens.texts(mine.mBinding.viewPager).containsAll(java.util.List.of("Bob", "Carol")));
        mine.mBinding.helpText.performClick();
        // Help opens the web screen with WebUrls.relationUrl as its url extra.
        assertEquals(WebUrls.relationUrl, Screens.started(WebActivity.class).getIntent().getStringExtra("url"));
    }

    private void gift(int from, int to, int giftId, int num) {
        JsonObject record = new JsonObject();
        record.addProperty("from_user_id", from);
        // The receiver id is written as a string, while the sender and gift ids are written as
        // numbers.
        record.addProperty("to_user_id", String.valueOf(to));
        record.addProperty("gift_id", giftId);
        record.addProperty("num", num);
        server.store().seed.getAsJsonArray("gift_records").add(record);
    }

    private static ChooseRelationDialog dialog(RelationActivity page) {
        // Returns null while the dialog is not yet added, which is why callers poll for it.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseRelationDialog) return (ChooseRelationDialog) f;
        }
        return null;
    }

    private static void pick(ChooseRelationDialog dialog, int row) throws InterruptedException {
        RecyclerView list = dialog.binding.rvList;
        // A row has no view holder until the list has laid it out, so the click waits for one.
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Signs in as Alice and opens the home page of a message's sender (0: Bob, 1: Carol), once its data is there. */
    private static PersonalHomePageActivity home(int row) throws Exception {
        Screens.signIn("100001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        TabLayout tabs = main.findViewById(R.id.message_tabs);
        Screens.waitFor(() -> tabs.getSelectedTabPosition() == 2);
        tabs.getTabAt(0).select();
        RecyclerView recycler = main.findViewById(R.id.message_list);
        // The list is ready once the text 关注了你 is shown. The avatar of the given row then opens
        // that sender's home page.
        Screens.waitFor(() -> Screens.texts(recycler).contains("关注了你"));
        recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.avatar).performClick();
        PersonalHomePageActivity home = Screens.started(PersonalHomePageActivity.class);
        // The relation entry is only used once the home page has its user data and the entry view
        // exists.
        Screens.waitFor(() -> home.userCenterData != null && home.findViewById(R.id.relationEntry) != null);
        return home;
    }

    private static RelationActivity open(int row) throws Exception {
        // Returns the relation screen that the entry click started, via Screens.started.
        home(row).findViewById(R.id.relationEntry).performClick();
        return Screens.started(RelationActivity.class);
    }
}
