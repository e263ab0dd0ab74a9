/*
 * Uses the room screen's settings sheet as owner 100001 and checks that each entry acts on the
 * room on screen. The StubServer store holds rooms 10 and 1001. enterAndTap enters a room by the
 * list path, waits for the screen to be ready, opens the sheet and taps one entry, and each test
 * then works the dialog that entry shows. The tests cover setting and clearing the password,
 * picking a background, minimising, and the PK settings fields. Tests restore stored values they
 * change, and the @After method exits the room, clears floating-window state and signs out.
 */
package cn.symx.yuelv.roomstore;

import static cn.symx.yuelv.games.GameHost.find;
import static cn.symx.yuelv.games.GameHost.waitWithClock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.gson.JsonObject;
import com.hjq.window.EasyWindow;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigHolder;
import app.floating.FloatViewLifecycle;
import app.room.dialog.ChangePasswordDialog;
import app.room.dialog.EditBgRoomDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomSettingResetDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import router.ARouterNavigator;
import stubserver.StubServer;
import user.manager.UserManager;

/** The room screen's settings sheet, from the app's start: it acts on the room the screen shows (one room store on the server). */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsSheetTest {

    /** Signs in as the owner of rooms 10 and 1001 at the start and returns the main screen. */
    private static FragmentActivity signIn() throws Exception {
        return Robolectric.buildActivity(MainActivity.class, StubBackend.signIn("100001", "123456")).setup().get();
    }

    /** Enters the room as the room lists do, opens its settings sheet and taps the entry. */
    private static RoomCommonActivity enterAndTap(FragmentActivity from, int roomId, int entry) throws Exception {
        // The callback navigates by route, and the activity built on the next line comes from that
        // navigation.
        ConfigHolder.Companion.getInstance().enterRoom(from, roomId, token -> {
            ARouterNavigator.build(RoomCommonActivity.PATH).withInt(RoomCommonActivity.EXTRA_ROOM_ID, roomId).navigation();
            return kotlin.Unit.INSTANCE;
        });
        RoomCommonActivity room = Robolectric.buildActivity(RoomCommonActivity.class, AppStartTest.await(from)).setup().get();
        // The settings button is tapped only when the manager is ready, room info has come and the
        // button is visible. An early tap may find it hidden.
        waitWithClock(() -> RoomManager.instanceHolder.getInstance().isReady && RoomManager.instanceHolder.getInstance().roomInfo != null
                && room.findViewById(R.id.tvSetting).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.tvSetting).performClick();
        ShadowLooper.idleMainLooper();
        // The entry is looked up under the room fragment's sheet once idling has attached it.
        find(screen(room), RoomConfigDialog.class).requireView().findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        return room;
    }

    private static Fragment screen(FragmentActivity room) {
        return room.getSupportFragmentManager().findFragmentById(R.id.roomContainer);
    }

    @Test
    public void ownerSetsAndClearsThePasswordOfTheRoomOnScreen() throws Exception {
        StubServer server = StubBackend.start();
        FragmentActivity main = signIn();
        // This is the stored room object itself, so the password changes made through the app can
        // be read from it directly.
        JsonObject stored = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10");

        Fragment screen = screen(enterAndTap(main, 10, R.id.tv_room_lock));
        EditText code = find(screen, ChangePasswordDialog.class).requireView().findViewById(R.id.pwCode);
        // Entering the text is enough for the dialog to save the password; the test taps no
        // confirm button and waits for the toast.
        code.setText("123456");
        waitWithClock(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", stored.get("password").getAsString());
        assertTrue(stored.get("is_need_pwd").getAsBoolean());

        // Back in the room, the sheet's password entry clears the password the room now needs.
        RoomManager.instanceHolder.getInstance().exitRoom();
        // With a password already set, the same entry clears it instead of opening the dialog, so
        // only a toast is awaited and no dialog remains.
        screen = screen(enterAndTap(main, 10, R.id.tv_room_lock));
        waitWithClock(() -> "密码清空成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", stored.get("password").getAsString());
        assertEquals(false, stored.get("is_need_pwd").getAsBoolean());
        assertEquals(null, find(screen, ChangePasswordDialog.class));
    }

    /** The marks of the background list's rows. */
    private static List<Integer> marks(RecyclerView list) {
        list.measure(1000, 1000);
        // Rows exist only after layout. A 1000 by 1000 box is taken to be large enough for all
        // three backgrounds.
        list.layout(0, 0, 1000, 1000);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) marks.add(list.getChildAt(i).findViewById(R.id.iv_select_bg).getVisibility());
        return marks;
    }

    private static Bitmap shownBackground(Fragment screen) {
        // Returns null when the screen's background is not a BitmapDrawable, for example before
        // the image has loaded.
        return screen.requireView().getBackground() instanceof BitmapDrawable bg ? bg.getBitmap() : null;
    }

    @Test
    public void ownerPicksABackgroundThatShowsBehindTheRoom() throws Exception {
        StubServer server = StubBackend.start();
        JsonObject stored = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("1001");
        Fragment screen = screen(enterAndTap(signIn(), 1001, R.id.tv_room_bg));
        waitWithClock(() -> shownBackground(screen) != null);
        Bitmap forest = shownBackground(screen);

        // The seeded background (森林) shows and is marked; picking 城市 marks it alone, and saving shows it behind the room.
        EditBgRoomDialog sheet = find(screen, EditBgRoomDialog.class);
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_list);
        waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Only the first row, the seeded background, carries the mark at the start.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), marks(list));
        // Tapping the third row moves the mark there alone, and the label saves the pick.
        list.getChildAt(2).performClick();
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), marks(list));
        sheet.requireView().findViewById(R.id.tv_label).performClick();
        waitWithClock(() -> ShadowToast.showedToast("背景修改成功"));
        assertEquals("cos/seed/bg_city.png", stored.get("room_bg").getAsString());
        // The new bitmap is told apart by reference from the one shown before.
        waitWithClock(() -> shownBackground(screen) != null && shownBackground(screen) != forest);
        // The seeded background is put back so other tests in this store see it.
        stored.addProperty("room_bg", "cos/seed/bg_forest.png");
    }

    @Test
    public void minimiseClosesTheScreenAndStaysInTheRoom() throws Exception {
        StubServer server = StubBackend.start();
        RoomCommonActivity room = enterAndTap(signIn(), 10, R.id.tv_room_min);
        // Minimising finishes the screen but keeps the mic state in room 10 and sends no exit
        // request.
        assertTrue(room.isFinishing());
        assertEquals(10, RoomManager.instanceHolder.getInstance().micState.roomId);
        assertEquals(null, server.last("v1/room/exitRoom"));
    }

    @Test
    public void thePkSettingsFieldsShowTheirNames() throws Exception {
        StubBackend.start();
        View pk = find(screen(enterAndTap(signIn(), 1001, R.id.tv_room_pk)), RoomSettingResetDialog.class).requireView();
        EditText loops = pk.findViewById(R.id.et_loop_count);
        EditText model = pk.findViewById(R.id.et_pk_model);
        // Both fields start empty, so only their hints tell them apart.
        assertEquals("", loops.getText().toString() + model.getText());
        assertEquals("PK轮数", loops.getHint().toString());
        assertEquals("PK模式", model.getHint().toString());
    }

    @After
    public void leaveAndSignOut() {
        // Runs the same steps as RoomScreenTesting.leave so the next test starts signed out and
        // outside any room.
        RoomManager.instanceHolder.getInstance().exitRoom();
        FloatViewLifecycle lifecycle = FloatViewLifecycle.instance;
        if (lifecycle != null) lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
        FloatViewLifecycle.instance = null;
        EasyWindow.cancelAll();
        UserManager.getInstance().logout();
    }
}
