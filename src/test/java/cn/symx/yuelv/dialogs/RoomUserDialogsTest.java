/*
 * Robolectric tests for the dialogs that act on a room member: the seat manager's kick-out chain
 * of reason and duration dialogs, seat-score clearing, the own-seat menu and its count-down
 * chooser, orders, and the charm list. Each test starts the stub backend signed in as 100001,
 * owner id 1 of room 1001. Dialogs are shown on a plain host or, in one test, inside the real room
 * screen. Results are checked in the stub server's room record or in the shared RoomManager.
 * Follow-up dialogs are found in the closing dialog's fragment manager and must have a view before
 * they are tapped.
 */
package cn.symx.yuelv.dialogs;

import static cn.symx.yuelv.dialogs.DialogHost.show;
import static cn.symx.yuelv.dialogs.DialogHost.signIn;
import static cn.symx.yuelv.dialogs.DialogHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigHolder;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.RoomChooseTimeDialog;
import app.room.dialog.RoomHostDialog;
import app.room.dialog.RoomSelfDialog;
import app.room.gift.RoomManager;
import app.room.order.NewOrderDialog;
import app.room.order.OrderListDialog;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.messages.Screens;
import kotlin.Unit;
import router.ARouterNavigator;
import stubserver.StubServer;

/** Removing a user from the room, seat scores, the own-seat menu with its count-down, and orders. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserDialogsTest {
    private StubServer server;
    private final RoomInfoBean room = new RoomInfoBean();

    @Before
    public void ownerSignedIn() throws Exception {
        server = StubBackend.start();
        signIn("100001", "123456");
        room.setRoom_id(1001);
        room.setOwner_id(1);
    }

    private JsonObject serverRoom() {
        return server.store().seed.getAsJsonObject("rooms").getAsJsonObject("1001");
    }

    /**
     * Returns the first fragment of the given type and fails the test instead of returning null.
     * It is used for dialogs that another dialog opened, which the test holds no reference to.
     */
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** User 2 on seat 1, user 3 on seat 2 of the room's seats. */
    private static void seatUsers() {
        // Seat indexes 1 and 2 get user ids "2" and "3" (index + 1). This replaces the seat list
        // of the shared RoomManager, so the dialogs shown later in the same test see these users.
        List<SeatBean> seats = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            SeatBean seat = new SeatBean();
            seat.setIndex(i);
            seat.setUserId(String.valueOf(i + 1));
            seats.add(seat);
        }
        RoomManager.instanceHolder.getInstance().seats = seats;
    }

    @Test
    public void seatManagerRemovesTheUserWithReasonAndTime() throws Exception {
        RoomHostDialog host = show(new RoomHostDialog(room, 1, 2, false, true));
        // The manager is read before the click because the dialog dismisses itself, and its
        // successor dialogs are added to this same manager.
        FragmentManager fm = host.getParentFragmentManager();
        host.requireView().findViewById(R.id.tv_kickout).performClick();
        // Waiting for the removal lets the transaction that adds the reason dialog run before the
        // dialog is looked up.
        waitFor(() -> !host.isAdded());
        KickoutReasonDialog reason = shown(fm, KickoutReasonDialog.class);
        // A dialog can be added before its view is created, so the test waits for getView to be
        // non-null before clicking in it.
        waitFor(() -> reason.getView() != null);
        reason.requireView().findViewById(R.id.tv_attack).performClick();
        waitFor(() -> !reason.isAdded());
        KickoutTimeDialog time = shown(fm, KickoutTimeDialog.class);
        waitFor(() -> time.getView() != null);
        time.requireView().findViewById(R.id.tv_day).performClick();
        waitFor(() -> "踢出成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject kicked = serverRoom().getAsJsonObject("kicked").getAsJsonObject("2");
        // The day option stores ten days in minutes: 10 × 24 × 60 = 14400.
        assertEquals(10 * 24 * 60, kicked.get("minute").getAsInt());
        // The remark is the text of the reason tapped in the first dialog, 人身攻击.
        assertEquals("人身攻击", kicked.get("remark").getAsString());
        // The room's operation log (the rank icon's 日志) shows it as lifting one does.
        com.google.gson.JsonArray logs = serverRoom().getAsJsonArray("logs");
        // The newest log entry is checked: actor 1 (the signed-in owner), target 2, content 踢出房间.
        JsonObject logged = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals(List.of(1, 2, "踢出房间"), List.of(logged.get("user_id").getAsInt(), logged.get("to_user_id").getAsInt(),
                logged.get("content").getAsString()));
    }

    @Test
    public void theOwnerIsNotRemovedAndPermanentIsMinusOne() throws Exception {
        // Target 1 equals the room's owner id, so the request is refused with a toast. Target 3 in
        // the next dialog goes through.
        KickoutTimeDialog owner = show(new KickoutTimeDialog(room, 1, "其他"));
        owner.requireView().findViewById(R.id.tv_forever).performClick();
        waitFor(() -> "无法踢出房主".equals(ShadowToast.getTextOfLatestToast()));
        show(new KickoutTimeDialog(room, 3, "其他")).requireView().findViewById(R.id.tv_forever).performClick();
        waitFor(() -> serverRoom().getAsJsonObject("kicked").has("3"));
        // The permanent option stores -1 instead of a number of minutes.
        assertEquals(-1, serverRoom().getAsJsonObject("kicked").getAsJsonObject("3").get("minute").getAsInt());
    }

    @Test
    public void seatManagerClearsTheSeatScore() throws Exception {
        seatUsers();
        // After seatUsers, user 2 sits in the seat list, and the server's score entry keyed "2"
        // must be removed.
        show(new RoomHostDialog(room, 1, 2, false, true)).requireView().findViewById(R.id.tv_recount).performClick();
        waitFor(() -> "麦位计数清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(serverRoom().getAsJsonObject("seat_scores").has("2"));
    }

    @Test
    public void ownSeatMenuTurnsTheMicAndClearsTheOwnScore() throws Exception {
        seatUsers();
        // Signing in as 100002 makes this menu the seat user's own. results collects each action
        // name the menu hands to its callback.
        signIn("100002", "654321");
        List<String> results = new ArrayList<>();
        RoomSelfDialog mic = show(new RoomSelfDialog(room, 2, 0, true, r -> {
            results.add(r);
            return Unit.INSTANCE;
        }));
        mic.requireView().findViewById(R.id.tv_mic).performClick();
        // The mic row reports open_mic synchronously, before the dialog finishes closing.
        assertEquals(List.of("open_mic"), results);
        waitFor(() -> !mic.isAdded());

        RoomSelfDialog recount = show(new RoomSelfDialog(room, 1, 0, true, r -> Unit.INSTANCE));
        recount.requireView().findViewById(R.id.tv_recount).performClick();
        // Clearing the own score is checked only on the server, where the entry keyed "2"
        // disappears.
        waitFor(() -> !serverRoom().getAsJsonObject("seat_scores").has("2"));

        RoomSelfDialog cancel = show(new RoomSelfDialog(room, 1, 0, true, r -> Unit.INSTANCE));
        // Cancel only closes the menu.
        cancel.requireView().findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> !cancel.isAdded());
    }

    @Test
    public void countDownIsChosenFromTheOwnSeatMenu() throws Exception {
        RoomSelfDialog self = show(new RoomSelfDialog(room, 1, 1, true, r -> Unit.INSTANCE));
        FragmentManager fm = self.getParentFragmentManager();
        self.requireView().findViewById(R.id.tv_count_down).performClick();
        waitFor(() -> !self.isAdded());
        RoomChooseTimeDialog choose = shown(fm, RoomChooseTimeDialog.class);
        waitFor(() -> choose.getView() != null);
        // From the menu, the chosen option is stored as 300 seconds under key "2". Choosers built
        // directly with 1 and 3 store under keys "1" and "3".
        choose.binding.secondText.performClick();
        waitFor(() -> !choose.isAdded());
        assertEquals(300, serverRoom().getAsJsonObject("count_down").get("2").getAsInt());

        RoomChooseTimeDialog sixty = show(new RoomChooseTimeDialog(room, 1));
        sixty.binding.thirdText.performClick();
        waitFor(() -> !sixty.isAdded());
        assertEquals(60, serverRoom().getAsJsonObject("count_down").get("1").getAsInt());

        RoomChooseTimeDialog custom = show(new RoomChooseTimeDialog(room, 3));
        custom.binding.firstText.performClick();
        // The custom option opens an AlertDialog with an input field. It is reached through
        // ShadowDialog because the test holds no reference to it, and its EditText is found by
        // walking the decor view.
        androidx.appcompat.app.AlertDialog input = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        firstEditText(input.getWindow().getDecorView()).setText("45");
        input.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> serverRoom().getAsJsonObject("count_down").has("3"));
        // The typed 45 is stored unchanged as seconds' count.
        assertEquals(45, serverRoom().getAsJsonObject("count_down").get("3").getAsInt());
    }

    @Test
    public void ordersArePlacedListedFourAPageAndFinished() throws Exception {
        // A one-element array lets the lambda count callbacks, since a captured local must be
        // effectively final.
        int[] placed = {0};
        for (int i = 1; i <= 5; i++) {
            NewOrderDialog order = show(new NewOrderDialog(1001, () -> {
                placed[0]++;
                return Unit.INSTANCE;
            }));
            ((EditText) order.requireView().findViewById(R.id.et_input_message)).setText("order " + i);
            ((EditText) order.requireView().findViewById(R.id.et_input_price)).setText(String.valueOf(10 * i));
            order.requireView().findViewById(R.id.tv_confirm).performClick();
            // expected copies i for the same reason. Each pass waits for its own order's callback
            // before placing the next one.
            int expected = i;
            waitFor(() -> placed[0] == expected);
        }
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());

        // With no price typed, the dialog toasts 请输入订单价格 and stays open.
        NewOrderDialog free = show(new NewOrderDialog(1001, () -> Unit.INSTANCE));
        free.requireView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "请输入订单价格".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(free.isAdded());

        OrderListDialog list = show(new OrderListDialog(1001));
        // Five orders exist, but the list's first page holds four.
        waitFor(() -> list.getAdapter().getData().size() == 4);
        RecyclerView rv = list.requireView().findViewById(R.id.rv_list);
        // Measuring and laying out the RecyclerView by hand creates its row views, so
        // getChildAt(0) has a row to click.
        rv.measure(1000, 1000);
        rv.layout(0, 0, 1000, 1000);
        rv.getChildAt(0).findViewById(R.id.tv_finish).performClick();
        waitFor(() -> "订单完结".equals(ShadowToast.getTextOfLatestToast()));
        // Finishing from row 0 sets status 1 on the server's first order.
        JsonObject first = serverRoom().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(1, first.get("status").getAsInt());
        // Waits until the adapter's first item also shows the finished status.
        waitFor(() -> !list.getAdapter().getData().isEmpty() && list.getAdapter().getData().get(0).getStatus() == 1);
    }

    @Test
    public void charmListShowsWhoGaveTheSeatUserMost() throws Exception {
        com.google.gson.JsonArray records = new com.google.gson.JsonArray();
        // Each triple is giver id, gift id and count, all sent to user "2". Giver 1 sends gift 601
        // twice (3 and 2) and giver 3 sends gift 602 once. The list therefore has two givers,
        // expected highest score first: Carol at 100, then 50.
        int[][] gifts = {{1, 601, 3}, {3, 602, 1}, {1, 601, 2}};
        for (int[] g : gifts) {
            JsonObject r = new JsonObject();
            r.addProperty("room_id", 1001);
            r.addProperty("from_user_id", g[0]);
            r.addProperty("to_user_id", "2");
            r.addProperty("gift_id", g[1]);
            r.addProperty("num", g[2]);
            records.add(r);
        }
        server.store().seed.add("gift_records", records);
        app.room.dialog.UserScoreDialog dialog = show(new app.room.dialog.UserScoreDialog("Bob", 2));
        assertEquals("Bob的魅力值", ((android.widget.TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> dialog.adapter.getData().size() == 2);
        assertEquals("Carol", dialog.adapter.getData().get(0).getUser_info().getNickname());
        assertEquals(100, dialog.adapter.getData().get(0).getScore());
        assertEquals(50, dialog.adapter.getData().get(1).getScore());
        assertTrue(cn.symx.yuelv.games.GameHost.recreated(new app.room.dialog.UserScoreDialog("Bob", 2)) instanceof app.room.dialog.UserScoreDialog);
    }

    /**
     * Depth-first search for the first EditText under a view, returning null when there is none.
     */
    private static EditText firstEditText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the seat at the position of the room screen's seat page (seat position + 1). */
    private static void tapSeat(FragmentActivity room, int position) {
        // The seat page's RecyclerView is the first child of seatContainer. Laying it out at
        // 1080×1200 creates view holders, so findViewHolderForAdapterPosition can return the
        // tapped position.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) room.findViewById(R.id.seatContainer)).getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Each shown row of the menu has a height: a separator takes only its own thin line. */
    private static void rowsHaveHeights(View menu) throws InterruptedException {
        // Passes once no visible TextView child has zero height. Children that are not TextViews,
        // such as separators, are not checked. If a row stays flat, waitFor fails when its time
        // runs out.
        ViewGroup rows = (ViewGroup) menu;
        waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (row instanceof TextView && row.getVisibility() == View.VISIBLE && row.getHeight() == 0) return false;
            }
            return true;
        });
    }

    @Test
    public void roomScreenOpensTheSeatManagerAndTheOwnSeatMenu() throws Exception {
        // The room is entered the way the app does it. ConfigHolder.enterRoom for room 10
        // navigates by route, and AppStartTest.await supplies the intent from which
        // RoomCommonActivity is built.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfigHolder.Companion.getInstance().enterRoom(from, 10, token -> {
            ARouterNavigator.build(RoomCommonActivity.PATH).withInt(RoomCommonActivity.EXTRA_ROOM_ID, 10).navigation();
            return Unit.INSTANCE;
        });
        RoomCommonActivity screen = Robolectric.buildActivity(RoomCommonActivity.class, AppStartTest.await(from)).setup().get();
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        // exitRoom runs in finally so that the shared RoomManager does not stay in the room for
        // later tests.
        try {
            waitFor(() -> manager.isReady && manager.seats.size() > 0);
            // Puts user "2" on seat 1 through the voice-room SDK. The manager's seat list shows
            // the user at position 0.
            TRTCVoiceRoom.sharedInstance(screen).pickSeat(1, "2", null);
            waitFor(() -> "2".equals(manager.seats.get(0).getUserId()));
            // The room's dialogs are added to the child manager of the RoomBaseFragment in
            // roomContainer, not to the activity's manager.
            FragmentManager fm = ((RoomBaseFragment) screen.getSupportFragmentManager().findFragmentById(R.id.roomContainer)).getChildFragmentManager();
            tapSeat(screen, 0);
            waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof RoomHostDialog && f.getView() != null));
            RoomHostDialog host = shown(fm, RoomHostDialog.class);
            rowsHaveHeights(host.requireView());
            host.requireView().findViewById(R.id.tv_leave_seat).performClick();
            // Leaving the seat empties position 0.
            waitFor(() -> manager.seats.get(0).getUserId() == null);

            // The first tap on the empty position 3 takes the seat for the signed-in user 1. The
            // second tap, on the user's own seat, opens the own-seat menu.
            tapSeat(screen, 3);
            waitFor(() -> "1".equals(manager.seats.get(3).getUserId()));
            tapSeat(screen, 3);
            waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof RoomSelfDialog && f.getView() != null));
            View self = shown(fm, RoomSelfDialog.class).requireView();
            rowsHaveHeights(self);
            // Each row shows its word; the count-down's rows show the times they send.
            assertTrue(Screens.texts(self).containsAll(List.of("下麦", "倒计时", "清除计数", "取消")));
            self.findViewById(R.id.tv_count_down).performClick();
            waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof RoomChooseTimeDialog && f.getView() != null));
            assertEquals(List.of("1分钟", "自定义", "5分钟", "10分钟", "取消"), Screens.texts(shown(fm, RoomChooseTimeDialog.class).requireView()));
            tapSeat(screen, 3);
            waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof RoomSelfDialog && f.getView() != null));
            // The mic row toggles the manager's mic state; the test only checks that the value
            // changed.
            int before = manager.micState.micToggle;
            shown(fm, RoomSelfDialog.class).requireView().findViewById(R.id.tv_mic).performClick();
            assertTrue(before != manager.micState.micToggle);
        } finally {
            manager.exitRoom();
        }
    }
}
