/*
 * Checks the loudspeaker dialog against the stub backend as user 100001: the free counts and
 * diamond balance shown on each page, sending from each page, and cancelling. Setup removes user
 * 1's record from the server's free-broadcast table, so each test starts from what the server
 * gives a user with no record. The tests expect that to be one free send on the first page and
 * none on the second. The server's broadcasts list and user record show what each send stored and
 * charged.
 */
package cn.symx.yuelv.games;

import static cn.symx.yuelv.games.GameHost.show;
import static cn.symx.yuelv.games.GameHost.signIn;
import static cn.symx.yuelv.games.GameHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.room.dialog.LoudSpeakerDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** The loudspeaker: free counts and balance, the two pages, send, cancel. */
@RunWith(RobolectricTestRunner.class)
public class LoudSpeakerTest {
    private StubServer server;
    private JsonObject games;

    @Before
    public void start() throws Exception {
        server = StubBackend.start();
        games = server.store().seed.getAsJsonObject("games");
        games.getAsJsonObject("free_broadcasts").remove("1");
        signIn("100001", "123456");
    }

    @After
    public void signOut() {
        UserManager.getInstance().logout();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsFreeCountsAndBalanceThenSendsABigBroadcastForDiamonds() throws Exception {
        JsonObject user = server.store().user(1);
        long diamonds = user.get("diamond").getAsLong();
        LoudSpeakerDialog dialog = show(new LoudSpeakerDialog(10), 0, 0);
        // The balance text is the diamond count followed by the recharge label, so it is compared
        // against the store value read before the dialog opened.
        waitFor(() -> text(dialog.tvFree).equals("免费次数：1") && text(dialog.tvDiamond).equals(diamonds + " 充值>"));

        // Each page carries its own free count, so the label changes when the pager switches
        // without animation.
        dialog.viewPager.setCurrentItem(1, false);
        waitFor(() -> text(dialog.tvFree).equals("免费次数：0"));
        // Setting inputStr directly is enough to send, since the stored content below matches it.
        dialog.inputStr = "大家好";
        dialog.tvSend.performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray sent = games.getAsJsonArray("broadcasts");
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("大家好", last.get("content").getAsString());
        // A send from page 1, which has no free sends, is stored with type 2 and costs 100
        // diamonds.
        assertEquals(2, last.get("type").getAsInt());
        assertEquals(diamonds - 100, user.get("diamond").getAsLong());
        // After a successful send the dialog removes itself.
        waitFor(() -> !dialog.isAdded());
    }

    @Test
    public void sendsASmallBroadcastForFreeAndCancels() throws Exception {
        JsonObject user = server.store().user(1);
        long diamonds = user.get("diamond").getAsLong();
        LoudSpeakerDialog dialog = show(new LoudSpeakerDialog(10), 0, 0);
        waitFor(() -> text(dialog.tvFree).equals("免费次数：1"));
        // The pager builds its page views later, so the input field is looked up only once it
        // exists.
        waitFor(() -> dialog.viewPager.findViewById(R.id.et_content) != null);
        ((EditText) dialog.viewPager.findViewById(R.id.et_content)).setText("晚上好");
        // Typing into the page's field is expected to update inputStr.
        assertEquals("晚上好", dialog.inputStr);
        dialog.tvSend.performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The free send leaves the balance unchanged and records user 1's small free count as 0.
        assertEquals(diamonds, user.get("diamond").getAsLong());
        assertEquals(0, games.getAsJsonObject("free_broadcasts").getAsJsonObject("1").get("small_broadcast").getAsInt());

        LoudSpeakerDialog again = show(new LoudSpeakerDialog(10), 0, 0);
        // Cancel closes a freshly shown dialog without sending anything.
        again.tvCancel.performClick();
        waitFor(() -> !again.isAdded());
        assertFalse(again.isAdded());
    }
}
