/*
 * Opens the decoration mall from the Mine tab as user 3 and works with its DecorationListFragment
 * pages, found by the goods type each holds. One test checks the type-1 page's goods and first
 * page request, then switches to type 4 and checks that tapping a row puts that goods' animation
 * address on the preview image. The other taps a row's buy panel and confirms in the purchase
 * sheet. It checks a refusal without enough diamonds, then a purchase once diamonds are set in the
 * store. After each test the user's diamonds go back to 0 and the backpack to empty.
 */
package cn.symx.yuelv.deco;

import static cn.symx.yuelv.deco.DecoTesting.page;
import static cn.symx.yuelv.deco.DecoTesting.tapRow;
import static cn.symx.yuelv.deco.DecoTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.DecorationListFragment;
import app.ui.dialog.PurchaseBottomSheet;

import com.google.gson.JsonObject;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import binding.ActivityDecorationBinding;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/** The decoration mall, opened from the Mine tab: goods pages, preview and buying for diamonds. */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest {
    private final StubServer server = StubBackend.start();
    private final JsonObject carol = server.store().user(3);

    @After
    public void restore() {
        synchronized (server.store()) {
            carol.addProperty("diamond", 0);
            carol.add("backpack", new com.google.gson.JsonArray());
        }
    }

    private static DecorationListFragment loaded(DecorationActivity activity, int goodsType) throws Exception {
        // goodsType is boxed, so equals matches only if the value held in the page's
        // goodsTypeHolder is an Integer of the same number.
        DecorationListFragment page = page(activity, DecorationListFragment.class,
                f -> f.goodsTypeHolder.getValue(DecorationListFragment.properties[0]).equals(goodsType));
        // Waits until the page's first load has filled items, so callers see a loaded list.
        waitFor(() -> !page.items.isEmpty());
        return page;
    }

    @Test
    public void listsGoodsByTypeAndPreviewsTheTappedOne() throws Exception {
        DecorationActivity activity = DecoTesting.openFromMine("100003", "abc123", R.id.tv_decoration);
        DecorationListFragment frames = loaded(activity, 1);
        assertEquals(2, frames.items.size());
        assertEquals("星光头像框", frames.items.get(0).getGoodsName());
        // The list starts at page 1.
        assertEquals(1, server.last("v1/goods/index").body.get("page").getAsInt());

        // Jumps to the fourth page without animation; it is the page for goods type 4, as the
        // lookup below needs.
        activity.getMBinding().viewPager.setCurrentItem(3, false);
        DecorationListFragment cars = loaded(activity, 4);
        tapRow(page(activity, DecorationListFragment.class, f -> f == cars).getMBinding().recyclerView, 0, R.id.goods);
        ActivityDecorationBinding binding = activity.getMBinding();
        // The preview takes the tapped goods' address, under the stub's base URL, as the image's
        // tag.
        assertEquals(server.baseUrl() + "cos/seed/car.svga", binding.image.getTag());
        assertEquals(View.VISIBLE, binding.image.getVisibility());
    }

    @Test
    public void buysGoodsForDiamondsAndRefusesWithoutEnough() throws Exception {
        DecorationActivity activity = DecoTesting.openFromMine("100003", "abc123", R.id.tv_decoration);
        DecorationListFragment frames = loaded(activity, 1);
        RecyclerView list = frames.getMBinding().recyclerView;

        tapRow(list, 0, R.id.buyPanel);
        // The buy panel tap opened a PurchaseBottomSheet among the activity's fragments; the first
        // one found is taken.
        PurchaseBottomSheet sheet = (PurchaseBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchaseBottomSheet).findFirst().get();
        // The frame's picture, an address the stub serves, shows as a picture with the name as it is.
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.iv_img).getVisibility());
        assertEquals("星光头像框", ((TextView) sheet.requireView().findViewById(R.id.tv_name)).getText().toString());
        sheet.requireView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "钻石不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused purchase left the backpack empty.
        assertEquals(0, carol.getAsJsonArray("backpack").size());

        synchronized (server.store()) {
            carol.addProperty("diamond", 500);
        }
        tapRow(list, 0, R.id.buyPanel);
        // The sheet is looked up again after the second tap.
        sheet = (PurchaseBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchaseBottomSheet).findFirst().get();
        sheet.requireView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "购买成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // 500 diamonds less the price leaves 200, so buying this frame costs 300.
        assertEquals(200, carol.get("diamond").getAsInt());
        assertEquals(801, carol.getAsJsonArray("backpack").get(0).getAsJsonObject().get("goodsId").getAsInt());
        assertEquals(801, server.last("v1/goods/buy").body.get("goods_id").getAsInt());
    }
}
