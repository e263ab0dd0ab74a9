/*
 * Robolectric tests for the game box dialog and the dialogs it opens: the reward grid, the rule
 * web page and the key purchase. Before each test, user 1 is given twelve box keys in the stub
 * data and 100001 signs in. After each test, the room is exited, the stored box-animation flag is
 * reset to false and the user is logged out. Tests tap the box's bindings and check the key-count
 * text, toasts and the stub server's games data.
 */
package cn.symx.yuelv.games;

import static cn.symx.yuelv.games.GameHost.show;
import static cn.symx.yuelv.games.GameHost.signIn;
import static cn.symx.yuelv.games.GameHost.tap;
import static cn.symx.yuelv.games.GameHost.waitFor;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.room.dialog.GameBoxDialog;
import app.room.gift.RoomManager;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import app.room.dialog.GameBoxObtainDialog;
import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.WebViewDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** The game box: keys, opening boxes, the reward grid, switches, rule page and buying keys. */
@RunWith(RobolectricTestRunner.class)
public class GameBoxTest {
    private StubServer server;
    private JsonObject games;

    @Before
    public void start() throws Exception {
        server = StubBackend.start();
        games = server.store().seed.getAsJsonObject("games");
        // Twelve keys are enough for a ten-key open, leaving 2, but not for the hundred-key one.
        games.getAsJsonObject("box_keys").addProperty("1", 12);
        signIn("100001", "123456");
    }

    @After
    public void signOut() {
        RoomManager.instanceHolder.getInstance().exitRoom();
        // The animation flag is stored in MMKV and outlives a test, so it is set back to false
        // here.
        MMKV.defaultMMKV().encode("enable.game.box.animation", false);
        UserManager.getInstance().logout();
    }

    private static String keys(GameBoxDialog box) {
        return box.binding.tvKeyCount.getText().toString();
    }

    /**
     * Returns null when no such dialog is shown, so waits can also check that a dialog has closed.
     */
    private static Fragment shown(GameBoxDialog box, Class<?> type) {
        for (Fragment f : box.getParentFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    @Test
    public void opensBoxesWithKeysAndShowsTheRewards() throws Exception {
        RoomCommonActivity room = GameHost.enterRoom("100001", "123456", 10);
        GameBoxDialog box = GameHost.showInRoom(room, new GameBoxDialog(), 10, 5);
        waitFor(() -> "12".equals(keys(box)));

        tap(box.binding.iv100);
        // iv100 needs more keys than the 12 held, so it is refused with a toast and no request.
        assertEquals("宝箱钥匙不足", ShadowToast.getTextOfLatestToast());

        tap(box.binding.swAnim); // animation off: open without the video
        // Turning the switch stores true under enable.game.box.animation.
        assertEquals(true, MMKV.defaultMMKV().decodeBool("enable.game.box.animation", false));
        tap(box.binding.iv10);
        // Opening ten spends 10 of the 12 keys, leaving 2 both on screen and on the server.
        waitFor(() -> shown(box, GameBoxObtainDialog.class) != null && "2".equals(keys(box)));
        GameBoxObtainDialog obtain = (GameBoxObtainDialog) shown(box, GameBoxObtainDialog.class);
        RecyclerView grid = obtain.binding.recyclerView;
        assertEquals(3, grid.getAdapter().getItemCount()); // 10 rewards of three kinds
        assertEquals(2, games.getAsJsonObject("box_keys").get("1").getAsInt());
        obtain.binding.tvConfirm.performClick();
        waitFor(() -> shown(box, GameBoxObtainDialog.class) == null);
    }

    @Test
    public void refusesAnOpenWhileKeysAreUnknown() throws Exception {
        GameBoxDialog box = show(new GameBoxDialog(), 10, 5);
        // An empty key count is treated as keys not yet loaded, and the open is refused with
        // 正在初始化游戏.
        box.binding.tvKeyCount.setText("");
        tap(box.binding.iv1);
        assertEquals("正在初始化游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesTheRankHidingAndOpensTheRulePage() throws Exception {
        GameBoxDialog box = show(new GameBoxDialog(), 10, 6);
        tap(box.binding.swRank);
        // The rank switch stores true under the hidden_ranks key "1:6".
        waitFor(() -> games.getAsJsonObject("hidden_ranks").has("1:6")
                && games.getAsJsonObject("hidden_ranks").get("1:6").getAsBoolean());

        tap(box.binding.btnSearch);
        waitFor(() -> shown(box, WebViewDialog.class) != null);
        WebViewDialog web = (WebViewDialog) shown(box, WebViewDialog.class);
        assertFalse("the rule page has no close button", web.requireView().findViewById(R.id.iv_close).isShown());
        assertTrue(GameHost.recreated(new WebViewDialog("https://assets.example/rule.html")) instanceof WebViewDialog);
    }

    @Test
    public void buysKeysAndRefusesAnEmptyCount() throws Exception {
        GameBoxDialog box = show(new GameBoxDialog(), 10, 5);
        waitFor(() -> "12".equals(keys(box)));
        tap(box.binding.btnWeb);
        waitFor(() -> shown(box, GameBoxPurchaseCoinDialog.class) != null);
        GameBoxPurchaseCoinDialog buy = (GameBoxPurchaseCoinDialog) shown(box, GameBoxPurchaseCoinDialog.class);
        EditText count = buy.requireView().findViewById(R.id.et_input_num);
        // The purchase dialog starts at a count of 1.
        waitFor(() -> "1".equals(count.getText().toString()));

        // An empty count is refused with 请输入购买数量 and buys nothing.
        count.setText("");
        tap(buy.requireView().findViewById(R.id.iv_purchase));
        waitFor(() -> "请输入购买数量".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject user = server.store().user(1);
        long diamonds = user.get("diamond").getAsLong();
        count.setText("3");
        tap(buy.requireView().findViewById(R.id.iv_purchase));
        // Buying 3 raises the count from 12 to 15 and costs 60 diamonds, which is 20 per key.
        waitFor(() -> "15".equals(keys(box)));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(diamonds - 60, user.get("diamond").getAsLong());
    }
}
