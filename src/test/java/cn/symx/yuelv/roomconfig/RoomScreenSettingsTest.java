/*
 * Drives the room screen under Robolectric, starting from sign-in: account 100001 enters room 10,
 * and the test waits until the shared RoomManager reports the user as owner before tapping the
 * settings button. From the settings sheet it opens the mic-count dialog and flips its switch
 * twice, each time waiting for the matching success toast. After the first flip it checks the
 * StubServer store, where room 10's seat_score_status is 2. Before reopening it waits for the
 * manager's seatScoreOff flag, so the reopened switch must show counting off. The test ends by
 * exiting the room so the singleton is left outside any room.
 */
package cn.symx.yuelv.roomconfig;

import static cn.symx.yuelv.games.GameHost.find;
import static cn.symx.yuelv.games.GameHost.waitWithClock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import app.config.ConfigHolder;
import app.room.dialog.CountMicDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.games.GameHost;
import router.ARouterNavigator;
import stubserver.StubServer;
import user.manager.UserManager;

/** The room screen's settings button, from the app's start: the owner's sheet switches the seats' mic counting off. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenSettingsTest {

    @Test
    public void ownerOpensTheSettingsFromTheRoomScreen() throws Exception {
        // The server is started before entering, and the first half's final assertion reads this
        // server's store.
        StubServer server = StubBackend.start();
        RoomCommonActivity room = GameHost.enterRoom("100001", "123456", 10);
        // the sheet opens for the owner once the room's details have come
        waitWithClock(() -> RoomManager.instanceHolder.getInstance().isSelfRoomOwner());

        // The settings sheet and the dialogs it opens are looked up under the fragment hosted in
        // roomContainer, not on the activity.
        room.findViewById(R.id.tvSetting).performClick();
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.roomContainer);
        // The sheet shows asynchronously after the click, so the lookup waits instead of reading
        // at once.
        waitWithClock(() -> find(screen, RoomConfigDialog.class) != null);
        RoomConfigDialog settings = find(screen, RoomConfigDialog.class);
        settings.requireView().findViewById(R.id.tv_room_mic_count).performClick();
        // Idling runs the pending fragment transaction, so the mic-count dialog has a view before
        // its switch is read.
        ShadowLooper.idleMainLooper();
        CompoundButton counting = find(screen, CountMicDialog.class).requireView().findViewById(R.id.sw_seat_score);
        counting.performClick();
        waitWithClock(() -> "关闭麦位计数成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server store holds the room's state as seat_score_status, and turning counting off
        // leaves the value 2 there.
        assertEquals(2, server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10").get("seat_score_status").getAsInt());

        // Opened again, the switch shows the counting off and switches it on.
        waitWithClock(() -> RoomManager.instanceHolder.getInstance().seatScoreOff);
        // The manager's seatScoreOff flag was awaited first because the reopened dialog sets its
        // switch from the room state, which would otherwise still show counting on.
        room.findViewById(R.id.tvSetting).performClick();
        ShadowLooper.idleMainLooper();
        find(screen, RoomConfigDialog.class).requireView().findViewById(R.id.tv_room_mic_count).performClick();
        ShadowLooper.idleMainLooper();
        CompoundButton again = find(screen, CountMicDialog.class).requireView().findViewById(R.id.sw_seat_score);
        // Unchecked means counting is off, matching the value stored after the first flip.
        assertFalse(again.isChecked());
        again.performClick();
        waitWithClock(() -> "打开麦位计数成功".equals(ShadowToast.getTextOfLatestToast()));
        // Leaving the room resets the shared RoomManager, so the next test does not start inside
        // room 10.
        RoomManager.instanceHolder.getInstance().exitRoom();
    }
}
