/*
 * Checks the pretty-number mall reached from the Mine tab against the stub server's seed: listing
 * per category, paging, and buying through the purchase sheet. openMall signs in and starts the
 * mall, and page digs through two levels of ViewPager2 fragments to the list page of the current
 * category. list lays that page's RecyclerView out so rows exist, and buy taps a row's price and
 * confirms. The tests then compare request bodies, toasts, and the seeded user's diamonds and
 * numbers.
 */
package cn.symx.yuelv.pretty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.pager.PurchaseListFragment;
import app.ui.dialog.PurchaseBottomSheet;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** The pretty-number mall, opened from the Mine tab: its categories, and buying a number. */
@RunWith(RobolectricTestRunner.class)
public class PrettyNumberMallTest {
    /**
     * A stub server per test instance; tests change its store's seed and read the requests it
     * received.
     */
    private final StubServer server = StubBackend.start();

    /** Signs in, opens the Mine tab and taps its pretty-number entry; the mall the app opens. */
    private BeautifulNumberActivity openMall(String number, String password) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(number, password)).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_pretty_number).performClick();
        Intent intent = AppStartTest.await(main);
        return (BeautifulNumberActivity) Robolectric.buildActivity(BeautifulNumberActivity.class, intent).setup().get();
    }

    /**
     * At most 200 rounds of 50 ms of looper time plus a 50 ms sleep, then a hard assert.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The list page of the mall's current category, once the pager has made it. */
    private static PurchaseListFragment page(BeautifulNumberActivity mall) throws InterruptedException {
        // A one-slot array lets the lambda hand back the page it found, since a lambda can only
        // read effectively final locals.
        PurchaseListFragment[] page = new PurchaseListFragment[1];
        waitFor(() -> {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default
            // is its position, so this finds the current category's fragment.
            String tag = "f" + mall.getBinding().viewPager.getCurrentItem();
            Fragment switcher = mall.getSupportFragmentManager().findFragmentByTag(tag);
            // That fragment has its own child fragment tagged "f0", which is the list; it counts
            // only once its view exists.
            Fragment list = switcher == null ? null : switcher.getChildFragmentManager().findFragmentByTag("f0");
            page[0] = list instanceof PurchaseListFragment && list.getView() != null ? (PurchaseListFragment) list : null;
            return page[0] != null;
        });
        return page[0];
    }

    private static RecyclerView list(PurchaseListFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080×1920 makes the RecyclerView bind rows, so view holders
        // can be looked up by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Needs a laid-out list, since findViewHolderForAdapterPosition gives null for rows that
        // are not bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the price of the number at position and confirms in the purchase sheet it opens. */
    private static void buy(PurchaseListFragment page, int position) {
        list(page).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.buyPanel).performClick();
        // Idling lets the sheet be added under the tag "purchase" before it is looked up; the
        // second idle runs the work the confirm posts.
        ShadowLooper.idleMainLooper();
        PurchaseBottomSheet sheet = (PurchaseBottomSheet) page.getChildFragmentManager().findFragmentByTag("purchase");
        sheet.requireView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean owns(JsonObject user, int number) {
        // False when the user has no pretty_numbers array yet; otherwise true if any owned entry
        // has that number.
        if (!user.has("pretty_numbers")) return false;
        for (JsonElement e : user.getAsJsonArray("pretty_numbers")) {
            if (e.getAsJsonObject().get("number").getAsInt() == number) return true;
        }
        return false;
    }

    @Test
    public void listsACategoryInNumberOrderAndBuysANumberForDiamonds() throws Exception {
        BeautifulNumberActivity mall = openMall("100001", "123456");
        PurchaseListFragment page = page(mall);
        waitFor(() -> page.list.size() == 3);
        // The first category holds three seeded numbers, and the list request must ask for
        // category 1.
        assertEquals(1, server.last("v1/mall/prettyNumber/index").body.get("category").getAsInt());
        RecyclerView list = list(page);
        // Rows come in number order, with 520520 first and 888888 third.
        assertEquals("520520", text(list, 0, R.id.goods));
        assertEquals("888888", text(list, 2, R.id.goods));
        assertEquals("30天", text(list, 2, R.id.goodsExpireDay));
        assertEquals("300", text(list, 2, R.id.price));
        JsonObject user = server.store().user(1);
        // 1000 diamonds cover the price of 300, leaving 700 after the buy.
        user.addProperty("diamond", 1000);

        buy(page, 2);
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.last("v1/mall/prettyNumber/buy").body;
        // The buy request names the number's id 1 and its 30-day term.
        assertEquals(1, sent.get("id").getAsInt());
        assertEquals(30, sent.get("days").getAsInt());
        assertEquals(700, user.get("diamond").getAsLong());
        assertTrue(owns(user, 888888));
        // The list is fetched again from page 1: the number now shows as sold.
        waitFor(() -> page.list.size() == 3 && page.list.get(2).getStatus() == 2);
    }

    @Test
    public void soldAndOffShelfNumbersAreRefusedWithoutARequest() throws Exception {
        BeautifulNumberActivity mall = openMall("100001", "123456");
        PurchaseListFragment page = page(mall);
        waitFor(() -> page.list.size() == 3);
        // Requests received so far; only later ones are searched for a buy.
        int buys = server.received().size();
        buy(page, 0);
        // These refusals are decided in the app: the off-shelf and sold toasts show right after
        // the taps, with no wait.
        assertEquals("已下架", ShadowToast.getTextOfLatestToast());
        buy(page, 1);
        assertEquals("已售出", ShadowToast.getTextOfLatestToast());
        // Gives any buy request that was sent time to reach the server before checking that none
        // did.
        Thread.sleep(200);
        assertNull(server.received().subList(buys, server.received().size()).stream()
                .filter(r -> r.path.contains("prettyNumber/buy")).findFirst().orElse(null));
    }

    @Test
    public void theSecondCategoryListsItsOwnNumbersAndTooFewDiamondsShowTheServersMessage() throws Exception {
        // 100 diamonds are too few here, so the server refuses and its message is shown as a
        // toast.
        server.store().user(3).addProperty("diamond", 100);
        BeautifulNumberActivity mall = openMall("100003", "abc123");
        // Switches to the second category without animation before looking up its page.
        mall.getBinding().viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        PurchaseListFragment page = page(mall);
        waitFor(() -> page.list.size() == 1);
        assertEquals(2, server.last("v1/mall/prettyNumber/index").body.get("category").getAsInt());
        buy(page, 0);
        waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused buy leaves the balance unchanged.
        assertEquals(100, server.store().user(3).get("diamond").getAsLong());
    }

    @Test
    public void theEndOfAFullPageLoadsTheNextPage() throws Exception {
        JsonArray numbers = server.store().seed.getAsJsonArray("pretty_numbers");
        int seeded = numbers.size();
        // Adds 20 copies of the first seeded number with ids 100 to 119 and numbers 100000 to
        // 100019, so its category holds 23 entries: one full page of 20 and 3 more.
        for (int i = 0; i < 20; i++) {
            JsonObject number = numbers.get(0).getAsJsonObject().deepCopy();
            number.addProperty("id", 100 + i);
            number.addProperty("number", 100000 + i);
            numbers.add(number);
        }
        try {
            PurchaseListFragment page = page(openMall("100001", "123456"));
            waitFor(() -> page.list.size() == 20);
            // Scrolling to position 20 and laying out again brings the end of the list into view,
            // which makes the page ask for page 2.
            list(page).scrollToPosition(20);
            list(page);
            // The second page adds the last 3 entries for 23 in all, and its request asks for page
            // 2.
            waitFor(() -> page.list.size() == 23);
            assertEquals(2, server.last("v1/mall/prettyNumber/index").body.get("page").getAsInt());
        } finally {
            while (numbers.size() > seeded) numbers.remove(seeded);
        }
    }
}
