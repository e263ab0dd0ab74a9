/*
 * Opens the room's music from the owner's settings sheet and plays a piece. OpenedScreens captures
 * the route the sheet navigates to, and the music activity is built from the captured intent. A
 * piece is picked from the laid-out list and the shadow clock is advanced to check the shown time
 * and the play label. Pausing and advancing again leaves the time unchanged.
 */
package cn.symx.yuelv.roomscreen;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.ui.music.MusicRoomActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.room.dialog.RoomConfigDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.OpenedScreens;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.games.GameHost;

/** The room settings' 音乐 opens the room's music: a piece picked plays, shows its time, and pauses. */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicTest {
    @After
    public void leave() {
        RoomScreenTesting.leave();
    }

    @Test
    public void theOwnerPlaysAndPausesAPieceOfTheRoomsMusic() throws Exception {
        StubBackend.start();
        // Installed before the tap so the router's navigation is recorded and OpenedScreens.next
        // returns its path and intent.
        OpenedScreens.install();
        RoomCommonActivity room = GameHost.enterRoom("100001", "123456", 1001);
        RoomScreenTesting.waitFor(() -> RoomManager.instanceHolder.getInstance().isSelfRoomOwner());
        room.findViewById(R.id.tvSetting).performClick();
        // The sheet's binding field tvMultiSetting is the entry that leads to music here, as the
        // asserted path shows.
        RoomOrderIconTest.shown(room, RoomConfigDialog.class).binding.tvMultiSetting.performClick();
        OpenedScreens.Opened opened = OpenedScreens.next();
        assertEquals("/module_room/MusicRoomActivity", opened.path);
        // Robolectric does not start the routed activity, so it is built here from the recorded
        // intent.
        MusicRoomActivity music = Robolectric.buildActivity(MusicRoomActivity.class, opened.intent).setup().get();
        RecyclerView list = music.findViewById(R.id.rv_list);
        RoomScreenTesting.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand. Without it the RecyclerView has no child
        // views, and getChildAt(1) returns null.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(1).performClick();
        // Advancing the main looper by 3 seconds moves playback to 00:03 of the 03:00 piece.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TextView play = music.findViewById(R.id.tv_play);
        assertEquals("告白气球", ((TextView) music.findViewById(R.id.tv_music)).getText().toString());
        assertEquals("00:03 / 03:00", ((TextView) music.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("暂停", play.getText().toString());

        // Tapping play while playing pauses. A further 3 seconds leave the time at 00:03, and the
        // label turns back to "播放".
        play.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:03 / 03:00", ((TextView) music.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("播放", play.getText().toString());
    }
}
