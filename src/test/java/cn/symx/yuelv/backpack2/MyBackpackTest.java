/*
 * Exercises the backpack screen end to end against the stub server. Every test signs in, builds
 * MainActivity, selects the tab at index 3, clicks the backpack entry and builds
 * MyBackpackActivity from the intent that click starts. From there, tests reach pages and dialogs
 * through the activity's FragmentManager, click rows laid out by row(), and poll with waitFor
 * until the UI or the server's seed JSON changes. The server and its store live for the whole run.
 * Tests that change a user's diamonds, pretty numbers, bag or backpack therefore put the value
 * back before they finish.
 */
package cn.symx.yuelv.backpack2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.cosmo.business.ui.MyPrettyNumberFragment;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.box.BoxActionDialog;
import app.box.DecomposeDialog;
import app.decoration.BoxFragment;
import app.decoration.MyBoxFragment;
import app.decoration.MyGiftFragment;
import app.decoration.RaffleResultDialog;
import app.dialog.BoxComposeDialog;
import app.dialog.ComposeSuccessDialog;
import app.dialog.DecomposesResultDialog;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** My backpack, opened from the Mine tab: gifts and boxes, fragments, own pretty numbers, goods. */
@RunWith(RobolectricTestRunner.class)
public class MyBackpackTest {
    /**
     * Field initializers run for each test instance. StubBackend.start returns the same server
     * every time and points the base-URL setting at it again.
     */
    private final StubServer server = StubBackend.start();
    /**
     * Seed user 1. Tests read this JsonObject to see what the server changed and write to it to
     * restore values, such as the diamond balance of 1000.
     */
    private final JsonObject alice = server.store().user(1);

    private MyBackpackActivity open() throws Exception {
        // Defaults to account 100001, the user whose bag giftsHeld reads under the key "1".
        return open("100001", "123456");
    }

    private MyBackpackActivity open(String number, String password) throws Exception {
        // signIn returns the intent LoginActivity started, so MainActivity gets the same extras it
        // would after a real sign-in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(number, password)).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        // Tab index 3 is the fourth tab. Idling lets that page be created before its backpack
        // entry is looked up and clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_backpack).performClick();
        Intent intent = AppStartTest.await(main);
        // visible() attaches the window, so the ViewPager2 and the RecyclerViews lay out and
        // create their pages and rows.
        return (MyBackpackActivity) Robolectric.buildActivity(MyBackpackActivity.class, intent).setup().visible().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Idling here also advances the looper clock by 50 ms each round, so callbacks posted
            // with a delay come due as well.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Searches only the activity's own FragmentManager, not child managers, and returns the first
     * match or null. The dialogs opened in these tests are found through this same lookup.
     */
    private static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays out at a fixed 1080 by 1920 so rows get bound even if nothing else
        // triggered layout. The position must fit on screen after that; otherwise
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null", so assertions compare strings
        // instead of failing on a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private int giftsHeld(String giftId) {
        // Synchronizes on the store object while reading the bag that the server thread can also
        // change.
        synchronized (server.store()) {
            JsonObject bag = server.store().seed.getAsJsonObject("gift_bags").getAsJsonObject("1");
            // A gift id missing from the bag counts as zero held.
            return bag.has(giftId) ? bag.get(giftId).getAsInt() : 0;
        }
    }

    @Test
    public void opensFromMineWithItsTenPagesAndListsGiftsAndBoxes() throws Exception {
        MyBackpackActivity activity = open();
        assertEquals("我的背包", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // The pager has ten pages. The tests use index 1 for fragments, 2 for pretty numbers and 4
        // for the first goods page.
        assertEquals(10, pager.getAdapter().getItemCount());
        MyGiftFragment gifts = find(activity, MyGiftFragment.class);
        RecyclerView grid = gifts.getMBinding().recyclerView;
        // Waits for both lists: the gift grid, and the box list, which the seed data fills with
        // exactly one box.
        waitFor(() -> grid.getAdapter().getItemCount() > 0 && gifts.getMBinding().rvConfigBox.getAdapter().getItemCount() == 1);
        assertEquals("玫瑰", ((TextView) row(grid, 0).findViewById(R.id.goodsName)).getText().toString());
        // The box list is requested with category 1.
        assertEquals(1, server.last("v1/box/getBoxConfigsByCategory").body.get("category").getAsInt());
        // The goods pages are the backpack's goods fragments, one per goods type.
        pager.setCurrentItem(4, false);
        // The BoxFragment for page 4 exists only after the pager creates that page, so the test
        // waits for it to appear.
        waitFor(() -> find(activity, BoxFragment.class) != null);
    }

    @Test
    public void wearingAGiftAndTakingItOff() throws Exception {
        MyBackpackActivity activity = open();
        MyGiftFragment gifts = find(activity, MyGiftFragment.class);
        RecyclerView grid = gifts.getMBinding().recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // The same button both wears and takes off a gift. Its label switches between the two
        // states, as the later asserts check.
        row(grid, 0).findViewById(R.id.btn_fix).performClick();
        waitFor(() -> ShadowToast.showedToast("佩戴成功"));
        assertTrue(server.last("v1/gift/useGift").body.get("being_used").getAsBoolean());
        // Wearing gift 601 is recorded on the user's seed object as worn_gift, and taking it off
        // removes that field.
        assertEquals("601", alice.get("worn_gift").getAsString());
        assertEquals("卸载", ((TextView) row(grid, 0).findViewById(R.id.btn_fix)).getText().toString());

        row(grid, 0).findViewById(R.id.btn_fix).performClick();
        waitFor(() -> ShadowToast.showedToast("卸载成功"));
        assertTrue(!alice.has("worn_gift"));
        assertEquals("佩戴", ((TextView) row(grid, 0).findViewById(R.id.btn_fix)).getText().toString());
    }

    @Test
    public void aFullPageOfGiftsIsFollowedByTheNextPage() throws Exception {
        JsonArray all = server.store().seed.getAsJsonArray("gifts");
        JsonObject bag = server.store().seed.getAsJsonObject("gift_bags").getAsJsonObject("1");
        // Adds copies of the first seed gift, with ids counting up from 9001, until the bag holds
        // 25 kinds, one of each. For example, a bag starting with 2 kinds gets 23 copies, ids 9001
        // to 9023.
        for (int id = 9001; bag.size() < 25; id++) {
            JsonObject gift = all.get(0).getAsJsonObject().deepCopy();
            gift.addProperty("id", id);
            all.add(gift);
            bag.addProperty(String.valueOf(id), 1);
        }
        try {
            MyGiftFragment gifts = find(open(), MyGiftFragment.class);
            // The first page stops at 20 gifts, so a 25-kind bag needs a second request for the
            // remaining 5.
            waitFor(() -> gifts.giftAdapter.getData().size() == 20);
            // Triggers load-more by hand, standing in for a scroll to the end of the grid.
            gifts.giftAdapter.getLoadMoreModule().loadMoreToLoading();
            waitFor(() -> server.last("v1/gift/bag").body.has("page") && server.last("v1/gift/bag").body.get("page").getAsInt() == 2);
            waitFor(() -> gifts.giftAdapter.getData().size() == 25);
            // Counting distinct ids checks that page 2 appended new gifts rather than repeating
            // page 1.
            assertEquals(25, gifts.giftAdapter.getData().stream().map(g -> g.getId()).distinct().count());
        } finally {
            // The cleanup runs even when the test fails. It removes ids 9001 to 9025 from the bag
            // and pops gifts with ids above 9000 off the end of the gift list.
            for (int id = 9001; id < 9026; id++) bag.remove(String.valueOf(id));
            while (all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt() > 9000) all.remove(all.size() - 1);
        }
    }

    @Test
    public void openingABoxWithAChosenCount() throws Exception {
        MyBackpackActivity activity = open();
        MyGiftFragment gifts = find(activity, MyGiftFragment.class);
        RecyclerView boxes = gifts.getMBinding().rvConfigBox;
        waitFor(() -> boxes.getAdapter().getItemCount() == 1);
        // A drawn box is expected to yield gifts 601 or 602, so the test sums both counts to
        // measure what the draw added.
        int before = giftsHeld("601") + giftsHeld("602");
        row(boxes, 0).performClick();
        ShadowLooper.idleMainLooper();
        BoxDescDialog box = find(activity, BoxDescDialog.class);
        View view = box.requireView();
        // The dialog shows the user's diamond balance once loaded, and 1000 is user 1's seed
        // value.
        waitFor(() -> "1000".equals(((TextView) view.findViewById(R.id.tv_diamond)).getText().toString()));

        // A typed count over 99 is refused; 3 from the list is taken.
        view.findViewById(R.id.tv_num).performClick();
        // Clicking ll in the count menu opens a second dialog with a text field, which then
        // becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("120");
        input.findViewById(R.id.tv_confirm).performClick();
        assertEquals("最多不能超过99", toast());
        view.findViewById(R.id.tv_num).performClick();
        // ll3 in the same menu picks a count of 3, which the dialog shows as x3.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll3).performClick();
        assertEquals("x3", ((TextView) view.findViewById(R.id.tv_num)).getText().toString());

        view.findViewById(R.id.tv_open).performClick();
        waitFor(() -> find(activity, RaffleResultDialog.class) != null);
        JsonObject sent = server.last("v1/box/raffle").body;
        assertEquals(701, sent.get("box_id").getAsInt());
        assertEquals(3, sent.get("num").getAsInt());
        assertEquals(3, sent.get("scene").getAsInt());
        // Three draws at 20 diamonds each: 1000 minus 60 leaves 940.
        assertEquals(1000 - 3 * 20, alice.get("diamond").getAsLong());
        assertEquals(before + 3, giftsHeld("601") + giftsHeld("602"));
        // Restores the seed balance, because the store outlives this test.
        alice.addProperty("diamond", 1000);
    }

    @Test
    public void ownPrettyNumbersAreUsedAndStopped() throws Exception {
        // Gives user 1 one pretty number, 888888, with status 0, so the page lists exactly one
        // row.
        JsonArray numbers = new JsonArray();
        JsonObject n = new JsonObject();
        n.addProperty("id", 77);
        n.addProperty("number", 888888);
        n.addProperty("category", 1);
        n.addProperty("days", 30);
        n.addProperty("status", 0);
        numbers.add(n);
        alice.add("pretty_numbers", numbers);
        MyBackpackActivity activity = open();
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        MyPrettyNumberFragment mine = find(activity, MyPrettyNumberFragment.class);
        // The root view of the pretty-numbers fragment is itself the RecyclerView.
        RecyclerView list = (RecyclerView) mine.requireView();
        waitFor(() -> mine.getList().size() == 1);
        assertEquals("888888", ((TextView) row(list, 0).findViewById(R.id.tv_number)).getText().toString());
        row(list, 0).findViewById(R.id.tv_use).performClick();
        // The server sets is_use on this same JsonObject n, so the test watches the store
        // directly.
        waitFor(() -> n.get("is_use").getAsInt() == 1);
        // Then waits for the list to reload with the new state before reading the button label.
        waitFor(() -> mine.getList().size() == 1 && mine.getList().get(0).is_use == 1);
        assertEquals("停用", ((TextView) row(list, 0).findViewById(R.id.tv_use)).getText().toString());
        row(list, 0).findViewById(R.id.tv_use).performClick();
        waitFor(() -> n.get("is_use").getAsInt() == 0);
        // Removes the numbers so later tests see user 1 without them.
        alice.remove("pretty_numbers");
    }

    @Test
    public void composingAndDecomposingFragments() throws Exception {
        MyBackpackActivity activity = open();
        // Only the fragments page shows "more", which opens the fragments' web page.
        View more = activity.findViewById(R.id.more);
        assertEquals(View.GONE, more.getVisibility());
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent web = AppStartTest.await(activity);
        // Only the end of the url extra is checked.
        assertTrue(web.getStringExtra("url").endsWith("/tonality-box/debris"));
        MyBoxFragment items = find(activity, MyBoxFragment.class);
        RecyclerView grid = items.getMBinding().recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // Composing is expected to turn fragments into gift 602, so that count is taken before and
        // after.
        int cars = giftsHeld("602");

        row(grid, 0).performClick();
        ShadowLooper.idleMainLooper();
        find(activity, BoxActionDialog.class).requireView().findViewById(R.id.tv_composes).performClick();
        ShadowLooper.idleMainLooper();
        BoxComposeDialog compose = find(activity, BoxComposeDialog.class);
        EditText count = compose.requireView().findViewById(R.id.et_input_num);
        // Typing 3 shows a cost of x15, so one unit costs 5 fragments. Composing 3 is then refused
        // for too few fragments.
        count.setText("3");
        assertEquals("x15", ((TextView) compose.requireView().findViewById(R.id.tv_consume_num)).getText().toString());
        assertEquals("x0", ((TextView) compose.requireView().findViewById(R.id.tv_obtain_num)).getText().toString());
        compose.requireView().findViewById(R.id.tv_compose).performClick();
        waitFor(() -> ShadowToast.showedToast("碎片数量不足"));
        // With the field emptied, pressing minus and then max sets the count to 2, the highest the
        // held fragments allow.
        count.setText("");
        compose.requireView().findViewById(R.id.iv_minus).performClick();
        compose.requireView().findViewById(R.id.tv_max).performClick();
        assertEquals("2", count.getText().toString());
        // Two presses of minus from 2 stop at 1, not 0, so 1 is the lowest count.
        compose.requireView().findViewById(R.id.iv_minus).performClick();
        compose.requireView().findViewById(R.id.iv_minus).performClick();
        assertEquals("1", count.getText().toString());
        // Max sets the count back to 2, which is then sent to the server as number.
        compose.requireView().findViewById(R.id.tv_max).performClick();
        compose.requireView().findViewById(R.id.tv_compose).performClick();
        waitFor(() -> find(activity, ComposeSuccessDialog.class) != null);
        assertEquals(2, server.last("/v1/item/itemMerge").body.get("number").getAsInt());
        assertEquals(cars + 2, giftsHeld("602"));
        // The fragment list must reload to a single row whose item_num is 2.
        waitFor(() -> items.items.size() == 1 && items.items.get(0).getItem_num() == 2);

        row(grid, 0).performClick();
        ShadowLooper.idleMainLooper();
        find(activity, BoxActionDialog.class).requireView().findViewById(R.id.tv_decomposes).performClick();
        ShadowLooper.idleMainLooper();
        DecomposeDialog decompose = find(activity, DecomposeDialog.class);
        ((EditText) decompose.requireView().findViewById(R.id.et_input_num)).setText("0");
        // A count of 0 is refused with a toast, and the dialog stays open for the next input.
        decompose.requireView().findViewById(R.id.tv_decompose).performClick();
        assertEquals("数量不能小于等于0", toast());
        ((EditText) decompose.requireView().findViewById(R.id.et_input_num)).setText("2");
        decompose.requireView().findViewById(R.id.tv_decompose).performClick();
        waitFor(() -> find(activity, DecomposesResultDialog.class) != null);
        // Decomposing 2 at 5 diamonds each: 1000 plus 10 gives 1010.
        assertEquals(1000 + 2 * 5, alice.get("diamond").getAsLong());
        // With the item decomposed, the fragment list must become empty.
        waitFor(() -> items.items.isEmpty());
        alice.addProperty("diamond", 1000);
        // Checks that a DecomposeDialog built with an empty item and a callback comes back as a
        // DecomposeDialog when GameHost.recreated rebuilds it.
        assertTrue(cn.symx.yuelv.games.GameHost.recreated(new DecomposeDialog(new com.star.cosmo.mine.bean.BoxItemBean.Item(), taken -> kotlin.Unit.INSTANCE)) instanceof DecomposeDialog);
    }

    @Test
    public void aBoxIsNotOpenedWithoutEnoughDiamonds() throws Exception {
        MyBackpackActivity activity = open();
        // Set after sign-in, so the balance the box dialog loads is 30.
        alice.addProperty("diamond", 30);
        MyGiftFragment gifts = find(activity, MyGiftFragment.class);
        RecyclerView boxes = gifts.getMBinding().rvConfigBox;
        waitFor(() -> boxes.getAdapter().getItemCount() == 1);
        row(boxes, 0).performClick();
        ShadowLooper.idleMainLooper();
        View view = find(activity, BoxDescDialog.class).requireView();
        waitFor(() -> "30".equals(((TextView) view.findViewById(R.id.tv_diamond)).getText().toString()));
        view.findViewById(R.id.tv_num).performClick();
        // ll6 picks another count from the menu. Any count above 1 costs more than 30 at 20
        // diamonds a draw.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll6).performClick();
        view.findViewById(R.id.tv_open).performClick();
        waitFor(() -> ShadowToast.showedToast("钻石不足"));
        // No draw took place: no result dialog appeared, and the balance is still 30.
        assertEquals(null, find(activity, RaffleResultDialog.class));
        assertEquals(30, alice.get("diamond").getAsLong());
        alice.addProperty("diamond", 1000);
    }

    @Test
    public void anEmptyGiftBagShowsItsMessage() throws Exception {
        // Account 100003's bag is expected to be empty, so the page should show its empty-bag
        // message.
        MyBackpackActivity activity = open("100003", "abc123");
        MyGiftFragment gifts = find(activity, MyGiftFragment.class);
        waitFor(() -> server.last("v1/gift/bag") != null);
        waitFor(() -> {
            // The msg view may not exist until the empty state is shown, hence the null check.
            TextView message = gifts.requireView().findViewById(R.id.msg);
            return message != null && "空空如也".equals(message.getText().toString());
        });
    }

    @Test
    public void aGoodsPageWearsGoodsAndTakesThemOff() throws Exception {
        JsonObject carol = server.store().user(3);
        JsonObject frame = new JsonObject();
        frame.addProperty("goodsId", 801);
        frame.addProperty("goodsType", 1);
        frame.addProperty("goodsName", "星光头像框");
        frame.addProperty("isActived", false);
        // The end time is in seconds since the epoch, three days ahead: now divided by 1000, plus
        // 259200.
        frame.addProperty("goodsEndTime", System.currentTimeMillis() / 1000 + 86400 * 3);
        // Appended to user 3's backpack before the screen opens, so the first load already
        // includes it.
        carol.getAsJsonArray("backpack").add(frame);
        MyBackpackActivity activity = open("100003", "abc123");
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(4, false);
        BoxFragment frames = find(activity, BoxFragment.class);
        waitFor(() -> frames.list.size() == 1);
        // buyPanel toggles the frame on, and the second click turns it off. The server flips
        // isActived on this same JsonObject.
        row(frames.getMBinding().recyclerView, 0).findViewById(R.id.buyPanel).performClick();
        waitFor(() -> frame.get("isActived").getAsBoolean());
        waitFor(() -> frames.list.size() == 1 && frames.list.get(0).isActived());
        row(frames.getMBinding().recyclerView, 0).findViewById(R.id.buyPanel).performClick();
        waitFor(() -> !frame.get("isActived").getAsBoolean());
        // Empties user 3's backpack afterwards, which removes the frame along with anything else
        // it held.
        carol.add("backpack", new JsonArray());
    }
}
