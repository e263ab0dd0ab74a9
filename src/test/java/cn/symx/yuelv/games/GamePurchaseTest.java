/*
 * Drives the chance-purchase dialog in a bare host against the stub backend, signed in as 100001.
 * It checks the counter, the price, the diamonds and chances the server records, and the refusal
 * of an empty count. Each test shows the dialog through GameHost.show with room id 0, which skips
 * the arguments bundle, then waits for the goods the server returns before pressing buttons.
 */
package cn.symx.yuelv.games;

import static cn.symx.yuelv.games.GameHost.show;
import static cn.symx.yuelv.games.GameHost.signIn;
import static cn.symx.yuelv.games.GameHost.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.GamePurchaseSuccessDialog;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** Buying singing chances: minus, plus, count, buy, then the success dialog. */
@RunWith(RobolectricTestRunner.class)
public class GamePurchaseTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubBackend.start();
        signIn("100001", "123456");
    }

    @After
    public void signOut() {
        UserManager.getInstance().logout();
    }

    /**
     * Returns null until the success dialog has been added to the same fragment manager that holds
     * the purchase dialog, so callers poll it through waitFor.
     */
    private static GamePurchaseSuccessDialog success(GamePurchaseCoinDialog dialog) {
        for (Fragment f : dialog.getParentFragmentManager().getFragments()) {
            if (f instanceof GamePurchaseSuccessDialog) return (GamePurchaseSuccessDialog) f;
        }
        return null;
    }

    @Test
    public void countsWithMinusAndPlusThenBuysChances() throws Exception {
        GamePurchaseCoinDialog dialog = show(new GamePurchaseCoinDialog(8, null), 0, 0);
        waitFor(() -> "唱歌机会".equals(dialog.binding.tvGoodsName.getText().toString()));
        assertEquals("10", dialog.binding.tvPrice.getText().toString());
        assertEquals("1", dialog.binding.etNum.getText().toString());

        // The count starts at 1 and minus leaves it there, so the counter never drops below one.
        dialog.binding.btnMinus.performClick();
        assertEquals("1", dialog.binding.etNum.getText().toString());
        dialog.binding.btnPlus.performClick();
        dialog.binding.btnPlus.performClick();
        assertEquals("x3", dialog.binding.tvNum.getText().toString());
        dialog.binding.btnMinus.performClick();
        // Two plus presses from 1 give 3, and one minus then leaves 2, which the tip sentence
        // carries.
        assertEquals("赠送 x2 次唱歌机会", dialog.binding.tvTip.getText().toString());

        JsonObject user = server.store().user(1);
        long diamonds = user.get("diamond").getAsLong();
        JsonObject chances = server.store().seed.getAsJsonObject("games").getAsJsonObject("sing_chances");
        // A user with no entry yet counts as 0 chances, so the later check also holds on a fresh
        // seed.
        int before = chances.has("1") ? chances.get("1").getAsInt() : 0;
        dialog.binding.btnBuy.performClick();
        waitFor(() -> success(dialog) != null);
        assertEquals("x 2", success(dialog).binding.tvCount.getText().toString());
        // Two chances at 10 each cost 20 diamonds; the object was read before buying, so the
        // purchase is expected to change it in place.
        assertEquals(diamonds - 20, user.get("diamond").getAsLong());
        assertEquals(before + 2, chances.get("1").getAsInt());
        // After a purchase the count returns to 1.
        waitFor(() -> "1".equals(dialog.binding.etNum.getText().toString()));
    }

    @Test
    public void refusesAnEmptyCount() throws Exception {
        GamePurchaseCoinDialog dialog = show(new GamePurchaseCoinDialog(8, null), 0, 0);
        waitFor(() -> "1".equals(dialog.binding.etNum.getText().toString()));
        dialog.binding.etNum.setText("99999999999");
        // For this oversized entry the tip is expected to show no count between its words.
        assertEquals("赠送  次唱歌机会", dialog.binding.tvTip.getText().toString());
        dialog.binding.etNum.setText("");
        dialog.binding.btnConfirm.performClick();
        waitFor(() -> "请输入购买数量".equals(ShadowToast.getTextOfLatestToast()));
    }
}
