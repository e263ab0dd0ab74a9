/*
 * Robolectric tests of the room settings sheet and the dialogs its entries open, run against the
 * stub backend. Setup signs in as user 1 and puts a shared RoomInfoBean for room 1001 into
 * RoomManager; an owner id of 1 makes the user the owner, and an owner id of 2 makes them an
 * admin. Each test opens the sheet in a new host activity, taps an entry and finds the resulting
 * dialog by type among the host's fragments. It then checks the latest toast, the values passed to
 * the sheet's callbacks, or the stub store's seed for room 1001, which reflects what the dialogs
 * sent.
 */
package cn.symx.yuelv.roomconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.gson.JsonObject;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.room.dialog.ChangePasswordDialog;
import app.room.dialog.CountMicDialog;
import app.room.dialog.EditBgRoomDialog;
import app.room.dialog.MicModeDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomSettingDialog;
import app.room.dialog.RoomSettingResetDialog;
import app.room.dialog.ScreenManagerDialog;
import app.room.gift.RoomManager;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.RealNameDialog;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import kotlin.Unit;
import stubserver.StubServer;
import user.manager.UserManager;

/** The room settings sheet (RoomConfigDialog) of the owner and the admins, and the dialogs it opens. */
@RunWith(RobolectricTestRunner.class)
public class RoomConfigTest {
    private StubServer server;
    /**
     * The same bean is used by setup, by every opened sheet through its constructor and by tests
     * that change a field before reopening.
     */
    private final RoomInfoBean room = new RoomInfoBean();
    /**
     * Replaced on each open(), so shown() searches only the most recently opened sheet's host.
     */
    private FragmentActivity host;

    @Before
    public void ownerSignedIn() throws Exception {
        server = StubBackend.start();
        StubBackend.signIn("100001", "123456");
        room.setRoom_id(1001);
        room.setOwner_id(1);
        room.set_can_pk(true);
        // RoomManager holds the same bean object, so field changes made later in a test are seen
        // there as well.
        RoomManager.instanceHolder.getInstance().roomInfo = room;
    }

    @After
    public void leave() {
        // Clears the shared bean so the room info does not persist into other tests.
        RoomManager.instanceHolder.getInstance().roomInfo = null;
    }

    private JsonObject serverRoom() {
        // Reads room 1001 from the stub store's seed; tests both preset fields here and read back
        // what the dialogs changed.
        return server.store().seed.getAsJsonObject("rooms").getAsJsonObject("1001");
    }

    private RoomConfigDialog open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        RoomConfigDialog dialog = new RoomConfigDialog(room);
        dialog.show(host.getSupportFragmentManager(), "config");
        // Draining the looper commits the show transaction; requireView() would throw before that.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static void tap(RoomConfigDialog dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        // Returns the first fragment of the type among the host manager's own fragments, or null,
        // which the tests use to check that a dialog has closed.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds. Unlike RoomTests.waitFor, it
        // only drains the looper without advancing its clock, and it returns as soon as the
        // condition holds.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met");
    }

    private void toast(String text) throws InterruptedException {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Wraps the failure so the message names both the expected toast and the last one
            // shown.
            throw new AssertionError("toast " + text + " not shown; last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void passwordIsSetWithSixDigitsThenCleared() throws Exception {
        // The six digits are submitted without a confirm tap, and the stub then marks the room as
        // needing a password.
        tap(open(), R.id.tv_room_lock);
        ChangePasswordDialog password = shown(ChangePasswordDialog.class);
        ((EditText) password.requireView().findViewById(R.id.pwCode)).setText("654321");
        toast("密码设置成功");
        assertTrue(serverRoom().get("is_need_pwd").getAsBoolean());

        // Once the bean says a password is set, the same entry clears it directly and never opens
        // the password dialog.
        room.set_need_pwd(true);
        RoomConfigDialog again = open();
        tap(again, R.id.tv_room_lock);
        toast("密码清空成功");
        assertFalse(serverRoom().get("is_need_pwd").getAsBoolean());
        assertNull(shown(ChangePasswordDialog.class));
    }

    @Test
    public void entriesOpenBackgroundScreenManagerAndMicCount() throws Exception {
        tap(open(), R.id.tv_room_bg);
        assertNotNull(shown(EditBgRoomDialog.class));
        // Opening the background dialog also dismisses the sheet.
        assertNull("the sheet closes", shown(RoomConfigDialog.class));

        tap(open(), R.id.tv_room_manager_scren);
        ScreenManagerDialog screen = shown(ScreenManagerDialog.class);
        screen.requireView().findViewById(R.id.tv_clear).performClick();
        toast("清除屏幕成功");
        // Clearing the screen empties the stub room's chat array.
        assertEquals(0, serverRoom().getAsJsonArray("chat").size());
    }

    @Test
    public void pkModelIsSentWithItsLoopCountAndAZeroCountIsRefused() throws Exception {
        // Set in the seed before opening, so the refused attempt below can be shown to leave the
        // mode at 1.
        serverRoom().addProperty("config_type", 1);
        RoomConfigDialog dialog = open();
        // The PK entry shows only for the owner of a room whose can_pk flag is true; the label
        // reflects the bean's default model type.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.tv_room_pk).getVisibility());
        assertEquals("PK模式", ((TextView) dialog.requireView().findViewById(R.id.tv_room_pk)).getText().toString());
        tap(dialog, R.id.tv_room_pk);
        RoomSettingResetDialog pk = shown(RoomSettingResetDialog.class);
        ((EditText) pk.requireView().findViewById(R.id.et_loop_count)).setText("0");
        pk.requireView().findViewById(R.id.tv_confirm).performClick();
        toast("请输入PK轮数");
        assertEquals("a refused PK setting leaves the room's mode", 1, serverRoom().get("config_type").getAsInt());

        // The sheet stays open after the refusal, so its entry can be tapped again.
        tap(dialog, R.id.tv_room_pk);
        pk = shown(RoomSettingResetDialog.class);
        ((EditText) pk.requireView().findViewById(R.id.et_loop_count)).setText("3");
        ((EditText) pk.requireView().findViewById(R.id.et_pk_model)).setText("2");
        // A valid confirm sends the mode, the loop count 3 and the model 2 together, and then both
        // the PK dialog and the sheet close.
        pk.requireView().findViewById(R.id.tv_confirm).performClick();
        toast("切换PK模式成功");
        assertEquals(2, serverRoom().get("config_type").getAsInt());
        assertEquals(3, serverRoom().get("loop_count").getAsInt());
        assertEquals(2, serverRoom().get("model").getAsInt());
        waitFor(() -> shown(RoomSettingResetDialog.class) == null && shown(RoomConfigDialog.class) == null);
    }

    @Test
    public void partyModeIsConfirmedFirst() throws Exception {
        // Model type 2 changes the entry's label and routes it through a confirm dialog;
        // confirming sets config_type to 1.
        room.setModel_type(2);
        RoomConfigDialog dialog = open();
        assertEquals("派对模式", ((TextView) dialog.requireView().findViewById(R.id.tv_room_pk)).getText().toString());
        tap(dialog, R.id.tv_room_pk);
        RoomSettingDialog confirm = shown(RoomSettingDialog.class);
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("切换派对模式成功");
        assertEquals(1, serverRoom().get("config_type").getAsInt());
    }

    @Test
    public void pkEntryIsHiddenFromAdminsAndWhereThePkIsOff() {
        // An owner id other than the user's hides the entry, and so does can_pk false for the
        // owner.
        room.setOwner_id(2);
        assertEquals(View.GONE, open().requireView().findViewById(R.id.tv_room_pk).getVisibility());
        room.setOwner_id(1);
        room.set_can_pk(false);
        assertEquals(View.GONE, open().requireView().findViewById(R.id.tv_room_pk).getVisibility());
    }

    @Test
    public void micModeIsHandedToTheRoom() {
        RoomConfigDialog dialog = open();
        List<Integer> modes = new ArrayList<>();
        // Replaces the sheet's callback so the mode it hands to the room is captured.
        dialog.onModeChanged = mode -> {
            modes.add(mode);
            return Unit.INSTANCE;
        };
        tap(dialog, R.id.tv_room_mic);
        // The list item at index 1 hands mode 2 to the callback and shows a toast.
        shadowOf((AlertDialog) shown(MicModeDialog.class).getDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2), modes);
        assertEquals("申请模式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void micCountIsSwitchedOffAndEverySeatCountCleared() throws Exception {
        // One seat held by user 2 gives the clear-score step a seat whose score can be removed.
        SeatBean seat = new SeatBean();
        seat.setIndex(1);
        seat.setUserId("2");
        RoomManager.instanceHolder.getInstance().seats = new ArrayList<>(List.of(seat));
        tap(open(), R.id.tv_room_mic_count);
        CountMicDialog count = shown(CountMicDialog.class);
        CompoundButton sw = count.requireView().findViewById(R.id.sw_seat_score);
        // The switch starts checked; one click switches counting off, and the stub's
        // seat_score_status becomes 2.
        assertTrue(sw.isChecked());
        sw.performClick();
        toast("关闭麦位计数成功");
        assertEquals(2, serverRoom().get("seat_score_status").getAsInt());

        tap(open(), R.id.tv_room_mic_count);
        CountMicDialog again = shown(CountMicDialog.class);
        again.requireView().findViewById(R.id.tv_clear_score).performClick();
        ShadowLooper.idleMainLooper();
        // The clear button opens its own confirm dialog, stored on the count dialog, and a
        // positive tap removes user 2's entry from seat_scores.
        ConfirmDialog confirm = again.confirmDialog;
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("麦位计数清除成功");
        assertFalse(serverRoom().getAsJsonObject("seat_scores").has("2"));
    }

    @Test
    public void managerSettingsAndDissolvingAreTheOwnersOnly() throws Exception {
        // As an admin, both owner-only entries show a toast only and open nothing.
        room.setOwner_id(2);
        RoomConfigDialog admin = open();
        tap(admin, R.id.tv_room_manager);
        assertEquals("只有房主才有操作管理员权限", ShadowToast.getTextOfLatestToast());
        tap(admin, R.id.tv_room_dismiss);
        assertEquals("只有房主才可以解散房间", ShadowToast.getTextOfLatestToast());
        assertNull(shown(RealNameDialog.class));

        room.setOwner_id(1);
        RoomConfigDialog owner = open();
        List<String> picked = new ArrayList<>();
        owner.onStringPicked = s -> {
            picked.add(s);
            return Unit.INSTANCE;
        };
        tap(owner, R.id.tv_room_dismiss);
        // The left button of the confirm dialog passes an empty string to onStringPicked.
        shown(RealNameDialog.class).requireView().findViewById(R.id.tv_left).performClick();
        assertEquals(List.of(""), picked);

        tap(owner, R.id.tv_room_manager);
        // The manager entry starts the manager settings screen with the room id 1001 in
        // extraRoomID.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.star.cosmo.room.ui.manager.ManagerSettingActivity", next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra("extraRoomID", 0));
    }

    @Test
    public void giftEffectSwitchesAndMinimisingIsHandedToTheRoom() {
        // The gift effect flag is process-wide, so it is compared with its value before the tap
        // rather than with a fixed value.
        boolean before = RoomManager.isGiftEffectEnabled();
        RoomConfigDialog dialog = open();
        tap(dialog, R.id.tv_room_effect);
        assertEquals(!before, RoomManager.isGiftEffectEnabled());

        List<Integer> codes = new ArrayList<>();
        dialog.onMicCountSelected = code -> {
            codes.add(code);
            return Unit.INSTANCE;
        };
        // Minimising passes code 0 to onMicCountSelected and closes the sheet.
        tap(dialog, R.id.tv_room_min);
        assertEquals(List.of(0), codes);
        assertNull(shown(RoomConfigDialog.class));
    }
}
