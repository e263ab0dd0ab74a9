/*
 * Puts goods into user 3's backpack in the stub's store, opens the decoration screen from the Mine
 * tab as the user with number 100003, and adds a BoxFragment for goods type 1 to it. Listing
 * checks that only type-1 goods arrive, what the backpack request carried, and the days-left
 * badge. Using and stopping goods go through the coroutine helpers and are checked in the store,
 * the refreshed list and the toasts. The @After hook empties the backpack, so each test starts
 * with no goods.
 */
package cn.symx.yuelv.deco;

import static cn.symx.yuelv.deco.DecoTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.BoxFragment;
import app.decoration.BuyCallback;
import app.decoration.ItemUseCallback;
import app.decoration.StopGoodsCoroutine2Kt;
import app.decoration.UseGoodsCoroutineKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/** The backpack's goods tabs: the user's own goods of one type, with their remaining time. */
@RunWith(RobolectricTestRunner.class)
public class BackpackTest {
    private final StubServer server = StubBackend.start();
    /**
     * The store's record for user 3, the user id the backpack request below carries after signing
     * in as 100003.
     */
    private final JsonObject carol = server.store().user(3);

    @After
    public void restore() {
        // Changes to the store go under its lock, here and in own, so they don't interleave with
        // other holders of that lock.
        synchronized (server.store()) {
            carol.add("backpack", new JsonArray());
        }
    }

    private void own(int goodsId, int goodsType, String name, long secondsLeft) {
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", goodsId);
        item.addProperty("goodsType", goodsType);
        item.addProperty("goodsName", name);
        item.addProperty("isActived", false);
        // End time in epoch seconds, now plus secondsLeft: 2 * 86400 + 600 ends 173400 seconds
        // from now.
        item.addProperty("goodsEndTime", System.currentTimeMillis() / 1000 + secondsLeft);
        synchronized (server.store()) {
            carol.getAsJsonArray("backpack").add(item);
        }
    }

    @Test
    public void goodsTabListsOwnGoodsOfItsTypeWithTimeLeft() throws Exception {
        own(801, 1, "星光头像框", 2 * 86400 + 600);
        // Type 2 goods, which the type-1 tab must leave out.
        own(803, 2, "流星横幅", 86400);
        DecorationActivity activity = DecoTesting.openFromMine("100003", "abc123", R.id.tv_decoration);
        // Hosted in the decoration screen until MyBackpackActivity, which builds it per goods type, is in the build.
        BoxFragment frames = BoxFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frames).commitNow();
        waitFor(() -> !frames.list.isEmpty());
        assertEquals(1, frames.list.size());
        assertEquals("星光头像框", frames.list.get(0).getGoodsName());
        assertEquals(1, server.last("v1/goods/backpack").body.get("goods_type").getAsInt());
        assertEquals(3, server.last("v1/goods/backpack").body.get("user_id").getAsInt());

        RecyclerView rows = frames.getMBinding().recyclerView;
        // A RecyclerView makes no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView badge = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_unRead_msg);
        // 173400 seconds is two whole days plus ten minutes, and the badge shows 2 天.
        assertEquals("2 天", badge.getText().toString());
    }

    @Test
    public void usingGoodsWearsItAndStoppingTakesItOff() throws Exception {
        own(801, 1, "星光头像框", 86400 * 3);
        own(802, 1, "永恒头像框", 86400 * 3);
        DecorationActivity activity = DecoTesting.openFromMine("100003", "abc123", R.id.tv_decoration);
        BoxFragment frames = BoxFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frames).commitNow();
        waitFor(() -> frames.list.size() == 2);

        // What the goods button does (viewer.ui.ViewerClickHandler, kind 1) for goods not in use, then in use.
        UseGoodsCoroutineKt.useGoods(frames.getViewModel(), 802, new ItemUseCallback(frames));
        waitFor(() -> "使用成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Index 1 is 802, added second; the refreshed list must show it marked in use.
        waitFor(() -> frames.list.size() == 2 && frames.list.get(1).isActived());
        assertEquals(802, server.last("v1/goods/use").body.get("goods_id").getAsInt());

        StopGoodsCoroutine2Kt.stopGoodsCoroutine(frames.getViewModel(), 802, new BuyCallback(frames));
        // Stopping is checked first in the store, where 802's entry loses isActived, then in the
        // reloaded list.
        waitFor(() -> !carol.getAsJsonArray("backpack").get(1).getAsJsonObject().get("isActived").getAsBoolean());
        waitFor(() -> frames.list.size() == 2 && !frames.list.get(1).isActived());

        // 999 is in no backpack, so the stub refuses and its message shows as a toast.
        StopGoodsCoroutine2Kt.stopGoodsCoroutine(frames.getViewModel(), 999, new BuyCallback(frames));
        waitFor(() -> server.last("v1/goods/stop").body.get("goods_id").getAsInt() == 999);
        waitFor(() -> "背包中没有该物品".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
