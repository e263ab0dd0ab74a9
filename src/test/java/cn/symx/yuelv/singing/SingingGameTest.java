/*
 * Exercises the room screen's game banners and the singing game dialog against the stub server.
 * @Before signs in and enters room 10 for each test, keeping the activity and the fragment manager
 * that holds the room fragment; the game dialogs are added there, and shown looks them up by type.
 * Most checks read the stub server's seed JSON, such as the user's chance count under
 * games.sing_chances, and then wait for the screen's text to follow it.
 */
package cn.symx.yuelv.singing;

import static cn.symx.yuelv.games.GameHost.enterRoom;
import static cn.symx.yuelv.games.GameHost.tap;
import static cn.symx.yuelv.games.GameHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.web.ui.WebActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.room.dialog.GameBoxDialog;
import app.room.dialog.GameBoxObtainDialog;
import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.WebViewDialog;
import app.room.ui.RoomBannerClickListener;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** The room banner's game dialogs and the singing game, from the room screen. */
@RunWith(RobolectricTestRunner.class)
public class SingingGameTest {
    private StubServer server;
    private RoomCommonActivity room;
    private FragmentManager fm;

    @Before
    public void start() throws Exception {
        server = StubBackend.start();
        room = enterRoom("100001", "123456", 10);
        // The room fragment's parent manager is where the game dialogs are added, so shown
        // searches it rather than the room fragment's children.
        fm = roomFragment().getParentFragmentManager();
    }

    @After
    public void signOut() {
        UserManager.getInstance().logout();
    }

    private RoomFragment roomFragment() {
        return (RoomFragment) room.getSupportFragmentManager().findFragmentById(R.id.roomContainer);
    }

    private <T> T shown(Class<T> type) {
        // Returns the first added fragment of the type, or null when there is none; tests use null
        // to assert that a dialog did not open.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Taps the room screen's banner at index (0 singing, 1 game box, 2 web page). */
    private void tapBanner(int index) throws Exception {
        GameView banners = roomFragment().requireView().findViewById(R.id.gameView);
        // The banners load asynchronously, so an index is valid only once all three children
        // exist.
        waitFor(() -> banners.getChildCount() == 3);
        banners.getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void tapBanner(int category, String params) {
        // Builds a banner by hand so a category and params of the test's choosing reach the click
        // listener without a served banner.
        new RoomBannerClickListener(roomFragment()).onBannerClick(new RoomBanner.Banner(category, new RoomBanner.Banner.Navi(params, null)));
        ShadowLooper.idleMainLooper();
    }

    private GameSingingDialog openSinging() throws Exception {
        tapBanner(0);
        GameSingingDialog game = shown(GameSingingDialog.class);
        assertNotNull(game);
        // The exchange text appears only after the game config has loaded, so the dialog returned
        // after this wait has its config in place.
        waitFor(() -> "20个魔珠开一次奖".equals(game.binding.tvExchange.getText().toString()));
        return game;
    }

    private int chances() {
        JsonObject all = server.store().seed.getAsJsonObject("games").getAsJsonObject("sing_chances");
        // A user with no entry under key "1" counts as having zero chances.
        return all.has("1") ? all.get("1").getAsInt() : 0;
    }

    @Test
    public void bannerOpensTheGameOfItsCategory() throws Exception {
        tapBanner(1, "abc");
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        // With params "abc" the listener only shows a toast and opens no singing dialog.
        assertEquals(null, shown(GameSingingDialog.class));
        tapBanner(1);
        assertNotNull(shown(GameBoxDialog.class));
        // Its key purchase shows the recharge link's word.
        tap(shown(GameBoxDialog.class).binding.btnWeb);
        ShadowLooper.idleMainLooper();
        assertEquals("充值>", ((TextView) shown(GameBoxPurchaseCoinDialog.class).requireView().findViewById(R.id.tv_balance)).getText().toString());
        tapBanner(2);
        // The web banner starts an activity rather than a dialog, so its intent is read from the
        // activity's started intents.
        Intent web = shadowOf(room).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://assets.example/activity.html", web.getStringExtra("url"));

        GameSingingDialog game = openSinging();
        // config and rewards: mode 5 takes the first rule's 3 points
        assertEquals("(魔珠不足请点击购买)\n(仅限牧神认证用户参与)", game.binding.tvTip.getText().toString());
        // The reward labels fill in after the rewards reply, hence the wait; 3 points times 10
        // gives x30, and times 100 gives x300.
        waitFor(() -> "x30".equals(game.binding.tvReward10.getText().toString()));
        assertEquals("x300", game.binding.tvReward100.getText().toString());
        // The score label shows the chance count held in the seed.
        waitFor(() -> String.valueOf(chances()).equals(game.binding.tvScore.getText().toString()));
    }

    @Test
    public void aMode6RoomShowsTheSecondRulesRewards() throws Exception {
        JsonObject sing = server.store().seed.getAsJsonObject("singing");
        // Mode 6 in the seed makes the dialog use the second rule, and the finally block restores
        // mode 5 for the other tests.
        sing.addProperty("room_game_mode", 6);
        try {
            GameSingingDialog game = openSinging();
            // The mode check is part of the wait, so reward text left over from mode 5 cannot
            // satisfy it; the second rule's 5 points give x5 for one play and x50 for ten.
            waitFor(() -> game.mode == 6 && "x50".equals(game.binding.tvReward10.getText().toString()));
            assertEquals("x5", game.binding.tvReward1.getText().toString());
        } finally {
            sing.addProperty("room_game_mode", 5);
        }
    }

    @Test
    public void buysChancesThenPlaysWithItsResultAndTheRanksRefresh() throws Exception {
        GameSingingDialog game = openSinging();
        // The count is taken before buying, so the later checks are relative to whatever the seed
        // held.
        int before = chances();
        tap(game.binding.tvTip);
        ShadowLooper.idleMainLooper();
        GamePurchaseCoinDialog buy = shown(GamePurchaseCoinDialog.class);
        waitFor(() -> "唱歌机会".equals(buy.binding.tvGoodsName.getText().toString()));
        // The single plus tap and the wait for before + 2 together expect the purchase to add two
        // chances.
        buy.binding.btnPlus.performClick();
        buy.binding.btnBuy.performClick();
        waitFor(() -> chances() == before + 2);
        // once the purchase closes the balance is read again
        buy.dismiss();
        waitFor(() -> String.valueOf(before + 2).equals(game.binding.tvScore.getText().toString()));

        tap(game.binding.btnPlay);
        // The progress overlay shows right after the tap, before the play's result arrives.
        assertTrue(game.binding.flProgress.getVisibility() == View.VISIBLE);
        waitFor(() -> shown(GameBoxObtainDialog.class) != null);
        assertEquals(View.GONE, game.binding.flProgress.getVisibility());
        // One play spends one chance, so two bought and one spent leaves before + 1.
        assertEquals(before + 1, chances());
        waitFor(() -> String.valueOf(before + 1).equals(game.binding.tvScore.getText().toString()));
        // polled while open
        waitFor(() -> "Alice 3".equals(game.binding.rankLastView.getText().toString()));
    }

    @Test
    public void playWithoutChancesIsRefused() throws Exception {
        // Zero is written before the dialog opens, so its first load already sees no chances.
        server.store().seed.getAsJsonObject("games").getAsJsonObject("sing_chances").addProperty("1", 0);
        GameSingingDialog game = openSinging();
        tap(game.binding.btnPlay);
        waitFor(() -> "您的唱歌机会不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused play shows no progress overlay and opens no result dialog.
        assertEquals(View.GONE, game.binding.flProgress.getVisibility());
        assertEquals(null, shown(GameBoxObtainDialog.class));
    }

    @Test
    public void disablesInvitationsSwitchesAndOpensTheRule() throws Exception {
        GameSingingDialog game = openSinging();
        tap(game.binding.btnInvite);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the alert sends the disable request, after which the seed holds true under
        // key "1".
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "邀请已禁用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().seed.getAsJsonObject("singing").getAsJsonObject("invite_disabled").get("1").getAsBoolean());

        // The flag's prior value is read so the check holds whichever way it starts, since a tap
        // flips it.
        boolean before = MMKV.defaultMMKV().decodeBool("enable.game.animation", false);
        tap(game.binding.swAnim);
        assertEquals(!before, MMKV.defaultMMKV().decodeBool("enable.game.animation", false));
        // the rank switch shows its picture before its first tap
        assertNotNull(game.binding.swRank.getDrawable());
        tap(game.binding.swRank);
        // After the rank tap the test waits for the cached room game config, then for hidden_ranks
        // to hold true under the user key joined with the game's actId.
        waitFor(() -> app.room.dialog.CacheUtils.Companion.getInstance().getRoomGameConfig() != null);
        // it hides the user's rank in the game
        JsonObject hidden = server.store().seed.getAsJsonObject("games").getAsJsonObject("hidden_ranks");
        waitFor(() -> hidden.has("1:" + game.actId) && hidden.get("1:" + game.actId).getAsBoolean());

        // the rule page opens in the web dialog; the points page has a route and no screen
        tap(game.binding.btnRule);
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(WebViewDialog.class));
        // Nothing is asserted after this tap; it only has to run without throwing.
        tap(game.binding.btnPointDetail);
        ShadowLooper.idleMainLooper();
    }
}
