/*
 * Checks that the room screen can be entered from the main screen's tabs and by route, and how
 * room state changes after its menus are used. Each test signs in and enters through
 * RoomScreenTesting. Menus are read from the live fragments through shown and text. Assertions go
 * against the server's request log (server.last) and against the seeded room objects, which tests
 * edit in place and restore at the end. After each test, leave exits the room and signs out, so
 * the shared RoomManager and the signed-in user do not carry over.
 */
package cn.symx.yuelv.roomscreen;

import static cn.symx.yuelv.roomscreen.RoomScreenTesting.enterRoom;
import static cn.symx.yuelv.roomscreen.RoomScreenTesting.seat;
import static cn.symx.yuelv.roomscreen.RoomScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.config.ConfigHolder;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomHostDialog;
import app.room.dialog.RoomSelfDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/** Entering the room screen (by its route, from room to room) and the room's state after its menus change it. */
@RunWith(RobolectricTestRunner.class)
public class RoomEntryTest {
    /**
     * JUnit 4 creates a new instance for each test method, so this initializer starts the backend
     * again before every test.
     */
    private final StubServer server = StubBackend.start();

    @After
    public void leave() {
        // This exits the room, drops floating-window state and signs out, so the next test enters
        // from a clean start.
        RoomScreenTesting.leave();
    }

    /**
     * Returns the stored room object itself rather than a copy, which is why tests that edit it
     * undo their edits before they end.
     */
    private JsonObject room(int id) {
        return server.store().seed.getAsJsonObject("rooms").getAsJsonObject(String.valueOf(id));
    }

    /** The dialog of the type the room screen shows now. */
    private static <T extends Fragment> T shown(FragmentActivity room, Class<T> type) {
        // Idling first commits pending fragment transactions. Without it, a dialog opened by the
        // click just before may not be in the list yet.
        ShadowLooper.idleMainLooper();
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.roomContainer);
        // There is no waiting here: if no fragment of the type is shown, findFirst().get() throws
        // NoSuchElementException.
        return type.cast(screen.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static String text(Fragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabsOwnRoomIsEnteredAndAListEntersItAgain() throws Exception {
        MainActivity main = RoomScreenTesting.signIn("100001");
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        // The live-room entry on the fourth tab (index 3) appears only after that tab's content
        // loads, so the test waits before tapping it.
        waitFor(() -> main.findViewById(R.id.tv_live_room).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tv_live_room).performClick();
        // The room activity is built from what AppStartTest.await takes from the main screen.
        // Robolectric does not start it on its own.
        RoomCommonActivity room = Robolectric.buildActivity(RoomCommonActivity.class, AppStartTest.await(main)).setup().get();
        waitFor(() -> RoomManager.instanceHolder.getInstance().roomInfo != null);
        // The mine tab enters room 1001, the signed-in owner's own room, as the join request's
        // body shows.
        assertEquals(1001, server.last("v1/room/joinRoom").body.get("room_id").getAsInt());
        // The seeded room offers the PK and the seat-relation entries.
        room.findViewById(R.id.tvSetting).performClick();
        View sheet = shown(room, RoomConfigDialog.class).requireView();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_room_pk).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_relation).getVisibility());

        // The first screen is finished, and the same room is then entered again through the list
        // path in RoomScreenTesting.enterRoom.
        room.finish();
        RoomCommonActivity again = enterRoom(main, 1001);
        waitFor(() -> "Alice的派对".equals(((TextView) again.findViewById(R.id.tvRoomName)).getText().toString()));
    }

    @Test
    public void goingToAnotherRoomLeavesTheFirstAndAKickedUserStaysOut() throws Exception {
        MainActivity main = RoomScreenTesting.signIn("100001");
        enterRoom(main, 1001).finish();
        // Entering room 10 while room 1001 is still joined makes the app send an exit for 1001
        // first. The next lines check that request and the member list.
        enterRoom(main, 10);
        waitFor(() -> server.last("v1/room/exitRoom") != null);
        assertEquals(1001, server.last("v1/room/exitRoom").body.get("room_id").getAsInt());
        // User 1 is the account signed in as 100001; after the exit, the stored member list of
        // room 1001 no longer contains it.
        assertFalse(room(1001).getAsJsonArray("members").contains(new JsonPrimitive(1)));

        // This adds user 3 (account 100003) to room 1001's kicked map, so the join below is
        // refused with the kicked toast.
        room(1001).getAsJsonObject("kicked").add("3", JsonParser.parseString("{\"minute\":-1}"));
        FragmentActivity carol = Robolectric.buildActivity(MainActivity.class, StubBackend.signIn("100003", "abc123")).setup().get();
        // The callback does not navigate, so the only visible result of the refused entry is the
        // toast awaited next.
        ConfigHolder.Companion.getInstance().enterRoom(carol, 1001, token -> kotlin.Unit.INSTANCE);
        waitFor(() -> "你已被踢出该房间".equals(ShadowToast.getTextOfLatestToast()));
        // Removing the entry restores the seeded room for later tests that share this store.
        room(1001).getAsJsonObject("kicked").remove("3");
    }

    @Test
    public void theSeatMenuFollowsTheBanAndTheManagerSet() throws Exception {
        RoomCommonActivity room = enterRoom("100001", 1001);
        // User 2 picked onto seat 1 shows up at index 0 of the manager's seat list, which is then
        // tapped as seat(room, 0).
        TRTCVoiceRoom.sharedInstance(room).pickSeat(1, "2", null);
        waitFor(() -> "2".equals(RoomManager.instanceHolder.getInstance().seats.get(0).getUserId()));
        seat(room, 0).performClick();
        RoomHostDialog menu = shown(room, RoomHostDialog.class);
        // Before the ban the entry offers "禁麦". After the ban succeeds, the server stores 2 for
        // user 2 in mic_status, and the reopened menu offers "开麦".
        assertEquals("禁麦", text(menu, R.id.tv_ban_mic));
        menu.requireView().findViewById(R.id.tv_ban_mic).performClick();
        waitFor(() -> "禁麦成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, room(1001).getAsJsonObject("mic_status").get("2").getAsInt());

        seat(room, 0).performClick();
        menu = shown(room, RoomHostDialog.class);
        assertEquals("开麦", text(menu, R.id.tv_ban_mic));
        menu.requireView().findViewById(R.id.tv_set_manager).performClick();
        waitFor(() -> "设为管理成功".equals(ShadowToast.getTextOfLatestToast()));
        // The menu's manager label is read from roomInfo's admins, so the test waits for user 2 to
        // appear there before reopening the seat menu.
        waitFor(() -> RoomManager.instanceHolder.getInstance().roomInfo.getAdmins().contains(2));
        seat(room, 0).performClick();
        assertEquals("取消管理", text(shown(room, RoomHostDialog.class), R.id.tv_set_manager));
        // Removes user 2 from the stored admins so the seeded room is unchanged for later tests.
        room(1001).getAsJsonArray("admins").remove(new JsonPrimitive(2));
    }

    @Test
    public void theOwnerSeatsCountIsClearedAtSeatZero() throws Exception {
        RoomCommonActivity room = enterRoom("100001", 1001);
        // The first tap on the owner view takes the owner seat (anchorSeat becomes user "1"). Only
        // the second tap opens the owner's own menu.
        room.findViewById(R.id.roomOwnerView).performClick();
        waitFor(() -> "1".equals(RoomManager.instanceHolder.getInstance().anchorSeat.getUserId()));
        room.findViewById(R.id.roomOwnerView).performClick();
        shown(room, RoomSelfDialog.class).requireView().findViewById(R.id.tv_recount).performClick();
        waitFor(() -> server.last("v1/room/clearSeatScore") != null);
        // The owner seat's score is cleared with seat_index 0, not with a seat on the seat page.
        assertEquals(0, server.last("v1/room/clearSeatScore").body.get("seat_index").getAsInt());
    }

    @Test
    public void anAdminGetsTheSettingsAndTheSheetFollowsItsChanges() throws Exception {
        // Status 1 is set before entering, so the chat entry starts as "关闭聊天". The key is removed
        // at the end.
        room(10).addProperty("public_chat_status", 1);
        // Account 100002 is not the owner of room 10, so the settings open for it as an admin.
        RoomCommonActivity room = enterRoom(Robolectric.buildActivity(MainActivity.class, StubBackend.signIn("100002", "654321")).setup().get(), 10);
        // the sheet opens for an admin once the room's details have come
        waitFor(() -> RoomManager.instanceHolder.getInstance().isInitialized);
        room.findViewById(R.id.tvSetting).performClick();
        shown(room, RoomConfigDialog.class).requireView().findViewById(R.id.tv_room_manager_scren).performClick();
        Fragment chat = shown(room, app.room.dialog.ScreenManagerDialog.class);
        // While public_chat_status is 1 the entry offers to close chat. After the close succeeds,
        // the manager's status reads 2 and the reopened dialog offers "开启聊天".
        assertEquals("关闭聊天", text(chat, R.id.tv_open_text));
        chat.requireView().findViewById(R.id.tv_open_text).performClick();
        waitFor(() -> "关闭聊天成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> RoomManager.instanceHolder.getInstance().roomInfo.getPublic_chat_status() == 2);
        room.findViewById(R.id.tvSetting).performClick();
        shown(room, RoomConfigDialog.class).requireView().findViewById(R.id.tv_room_manager_scren).performClick();
        assertEquals("开启聊天", text(shown(room, app.room.dialog.ScreenManagerDialog.class), R.id.tv_open_text));

        // The gift effect switched in the sheet: the screen's label follows when the sheet closes.
        String label = ((TextView) room.findViewById(R.id.tvGiftEffect)).getText().toString();
        room.findViewById(R.id.tvSetting).performClick();
        RoomConfigDialog sheet = shown(room, RoomConfigDialog.class);
        sheet.requireView().findViewById(R.id.tv_room_effect).performClick();
        // The screen's gift-effect label changes only after the sheet is dismissed, as the wait on
        // the next line checks.
        sheet.dismiss();
        waitFor(() -> !label.equals(((TextView) room.findViewById(R.id.tvGiftEffect)).getText().toString()));
        // Toggling again undoes the sheet's single toggle of the static gift-effect setting, so
        // later tests see it as before.
        RoomManager.toggleGiftEffect();
        room(10).remove("public_chat_status");
    }
}
