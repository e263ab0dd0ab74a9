/*
 * Tests the room's gift panel against the stub backend in room 10, signed in as account 100001
 * with user 2 seated. Each test opens the panel from the gift button and waits for its first page
 * and balance. It then picks receivers and a gift through the panel's own adapters and sends them.
 * Finally it checks the last request body and the stub's stored diamonds, gift records and bag.
 * Several tests put the diamond balance back to 1000 at the end, and the last one also toggles the
 * gift effect switch.
 */
package cn.symx.yuelv.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.rank.RoomRankDialog;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.room.dialog.GameBoxObtainDialog;
import app.room.gift.RoomManager;
import app.room.ui2.GiftFragmentAdapter;
import app.room.ui2.GiftItemAdapter;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.games.GameHost;
import cn.symx.yuelv.messages.Screens;
import stubserver.StubServer;

/** The gift panel of the room screen: gift pages, receivers on the seats, the count, sending. */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest {
    private StubServer server;
    private RoomCommonActivity room;

    @Before
    public void start() {
        server = StubBackend.start();
    }

    @After
    public void signOut() {
        // Signs out after each test so the next one signs in anew.
        RoomTests.signOut();
    }

    /** The room with Bob on seat 1, and the gift panel opened from its gift button. */
    private RoomSelectGiftDialog openPanel() throws Exception {
        room = RoomTests.enterRoom(RoomTests.signIn("100001", "123456"), 10);
        // Puts user "2" on seat 1 through the voice room instance, and RoomManager then lists that
        // seat at index 0.
        TRTCVoiceRoom.sharedInstance(room).pickSeat(1, "2", null);
        RoomTests.waitFor(() -> "2".equals(RoomManager.instanceHolder.getInstance().seats.get(0).getUserId()));
        room.findViewById(R.id.tvGift).performClick();
        RoomTests.idle();
        // The panel is the first child of the latest dialog's content view.
        RoomSelectGiftDialog panel = (RoomSelectGiftDialog) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        // The panel is ready once page 0 has entries and the balance line mentions 钻石.
        RoomTests.waitFor(() -> page(panel, 0).getData().size() > 0 && balance(panel).contains("钻石"));
        return panel;
    }

    private static GiftItemAdapter page(RoomSelectGiftDialog panel, int index) {
        ViewPager2 pager = panel.findViewById(R.id.viewPager);
        // Each pager page is a fragment held by GiftFragmentAdapter, and that fragment's item
        // adapter gives the entries of the page.
        return ((GiftFragmentAdapter) pager.getAdapter()).getFragments().get(index).getAdapter();
    }

    private static String balance(RoomSelectGiftDialog panel) {
        return ((TextView) panel.findViewById(R.id.tv_balance)).getText().toString();
    }

    private static void pick(RoomSelectGiftDialog panel, int page, String name) {
        GiftItemAdapter adapter = page(panel, page);
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Entries without a gift, such as the box entry that is read through getBox, are
            // skipped.
            GiftListBean.Gift gift = adapter.getData().get(i).getGift();
            if (gift != null && name.equals(gift.getName())) {
                // Calls the item listener directly with a throwaway view instead of clicking a
                // laid-out row.
                adapter.getOnItemClickListener().onItemClick(adapter, new View(panel.getContext()), i);
                return;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    @Test
    public void sendsAGiftToTheChosenSeatsForDiamonds() throws Exception {
        RoomSelectGiftDialog panel = openPanel();
        assertTrue(balance(panel).contains("1000"));
        // Receivers: the users on the seats but oneself; select all picks Bob.
        RecyclerView receivers = panel.findViewById(R.id.rv_list_user);
        assertEquals(1, receivers.getAdapter().getItemCount());
        panel.findViewById(R.id.tv_select_all).performClick();

        pick(panel, 0, "跑车");
        panel.findViewById(R.id.et_input_num).performClick();
        PopupWindow counts = org.robolectric.Shadows.shadowOf(RoomTests.app()).getLatestPopupWindow();
        ViewGroup list = (ViewGroup) counts.getContentView();
        // Row 1 of the count popup sets the count to 10.
        list.getChildAt(1).performClick();
        assertEquals("10", ((TextView) panel.findViewById(R.id.et_input_num)).getText().toString());
        // A count of one's own too large for a number changes nothing.
        panel.findViewById(R.id.et_input_num).performClick();
        list = (ViewGroup) org.robolectric.Shadows.shadowOf(RoomTests.app()).getLatestPopupWindow().getContentView();
        // The popup's last row opens the input dialog for a user-entered count.
        list.getChildAt(list.getChildCount() - 1).performClick();
        RoomTests.idle();
        GiftNumInputDialog own = (GiftNumInputDialog) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        // 99999999999 is above 2147483647, the int maximum.
        own.input.setText("99999999999");
        ((ViewGroup) own.input.getParent()).getChildAt(1).performClick();
        assertEquals("10", ((TextView) panel.findViewById(R.id.et_input_num)).getText().toString());

        panel.findViewById(R.id.tv_send).performClick();
        RoomTests.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.last("v1/room/giftReward").body;
        assertEquals(602, sent.get("gift_id").getAsInt());
        assertEquals(10, sent.get("num").getAsInt());
        assertEquals("2", sent.getAsJsonArray("to_user_ids").get(0).getAsString());
        // Ten of gift 602 take the balance from 1000 to 0, so each one costs 100.
        assertEquals(0, server.store().user(1).get("diamond").getAsInt());
        // Accepts either balance format that shows a zero.
        RoomTests.waitFor(() -> balance(panel).contains(" 0 ") || balance(panel).contains("余额 0"));

        // Nothing left to pay with: the server's refusal is shown.
        panel.findViewById(R.id.tv_send).performClick();
        RoomTests.waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
        // Restores the balance that the other tests start from.
        server.store().user(1).addProperty("diamond", 1000);
    }

    @Test
    public void aGiftSentInTheRoomCountsInItsRankAndStatistics() throws Exception {
        // An empty gift record list makes the rank and statistics reflect only this one send.
        server.store().seed.add("gift_records", new JsonArray());
        RoomSelectGiftDialog panel = openPanel();
        panel.findViewById(R.id.tv_select_all).performClick();
        pick(panel, 0, "跑车");
        panel.findViewById(R.id.tv_send).performClick();
        RoomTests.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));

        room.findViewById(R.id.ivRank).performClick();
        RoomTests.idle();
        RoomRankDialog ranks = GameHost.find(RoomTests.screen(room), RoomRankDialog.class);
        // No count was chosen, and Alice heads the rank with 100, matching one 跑车 at 100 diamonds.
        RoomTests.waitFor(() -> Screens.texts(ranks.requireView()).containsAll(List.of("1. Alice", "100")));
        ((TabLayout) ranks.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The statistics tab shows the same send: 100 and a gift count of 1.
        RoomTests.waitFor(() -> Screens.texts(ranks.requireView()).containsAll(List.of("礼物流水", "100", "礼物数", "1")));
        server.store().user(1).addProperty("diamond", 1000);
    }

    @Test
    public void aBoxIsOpenedForTheChosenSeatAndWhatCameOutShown() throws Exception {
        RoomSelectGiftDialog panel = openPanel();
        panel.findViewById(R.id.tv_select_all).performClick();
        GiftItemAdapter gifts = page(panel, 0);
        // The box is the last entry of page 0.
        int box = gifts.getData().size() - 1;
        assertEquals("幸运宝箱", gifts.getData().get(box).getBox().getName());
        gifts.getOnItemClickListener().onItemClick(gifts, new View(panel.getContext()), box);
        panel.findViewById(R.id.tv_send).performClick();
        // The box result dialog is looked for among the child fragments of the fragment in
        // roomContainer.
        RoomTests.waitFor(() -> room.getSupportFragmentManager().findFragmentById(R.id.roomContainer).getChildFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof GameBoxObtainDialog));
        assertEquals(701, server.last("v1/activity/openBox").body.get("box_id").getAsInt());
        // Opening box 701 costs 100 diamonds, taking the balance from 1000 to 900.
        assertEquals(900, server.store().user(1).get("diamond").getAsInt());
        JsonArray given = server.store().seed.getAsJsonArray("gift_records");
        // What the box gave is recorded as a gift to user "2", the chosen seat.
        assertEquals("2", given.get(given.size() - 1).getAsJsonObject().get("to_user_id").getAsString());
        server.store().user(1).addProperty("diamond", 1000);
    }

    @Test
    public void sendsFromTheBagAndSwitchesTheGiftEffect() throws Exception {
        RoomSelectGiftDialog panel = openPanel();
        ((ViewPager2) panel.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // Page 3 is polled until its entries are there.
        RoomTests.waitFor(() -> page(panel, 3).getData().size() > 0);
        panel.findViewById(R.id.tv_select_all).performClick();
        pick(panel, 3, "玫瑰");
        panel.findViewById(R.id.tv_send).performClick();
        RoomTests.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The request is marked from_bag 1. User 1's bag then holds 4 of gift 601, and the
        // diamonds stay at 1000.
        assertEquals(1, server.last("v1/room/giftReward").body.get("from_bag").getAsInt());
        assertEquals(4, server.store().seed.getAsJsonObject("gift_bags").getAsJsonObject("1").get("601").getAsInt());
        assertEquals(1000, server.store().user(1).get("diamond").getAsInt());
        // The panel is closed before the room's own effect button is used.
        panel.dismiss();

        // Reads the flag first so the test works whichever state it starts in.
        boolean effect = RoomManager.isGiftEffectEnabled();
        RoomCommonActivity room = (RoomCommonActivity) panel.getActivity();
        room.findViewById(R.id.tvGiftEffect).performClick();
        assertFalse(effect == RoomManager.isGiftEffectEnabled());
        // If the effect was on before the tap the label reads 特效关, otherwise 特效开.
        assertEquals(effect ? "特效关" : "特效开", ((TextView) room.findViewById(R.id.tvGiftEffect)).getText().toString());
    }
}
