/*
 * Robolectric tests for seat dialogs of room 1001 as seen by the owner 100001: the seat manager on
 * another user's seat, the mic chooser, the ban-mic confirm and the PK result. Each test starts
 * the stub backend and taps one control. It checks toasts, callback answers, the SDK's later reply
 * or whether the dialog has closed.
 */
package cn.symx.yuelv.dialogs;

import static cn.symx.yuelv.dialogs.DialogHost.show;
import static cn.symx.yuelv.dialogs.DialogHost.signIn;
import static cn.symx.yuelv.dialogs.DialogHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.room.dialog.BanMicDialog;
import app.room.dialog.MicIndexCallback;
import app.room.dialog.MicSelectDialog;
import app.room.dialog.PkResultDialog;
import app.room.dialog.RoomHostDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.games.GameHost;
import kotlin.Unit;
import roomaction.BanMicAction;
import stubserver.StubServer;

/** The seat manager on another user's seat, and the small seat menus. */
@RunWith(RobolectricTestRunner.class)
public class SeatDialogsTest {
    private StubServer server;
    private final RoomInfoBean room = new RoomInfoBean();

    @Before
    public void ownerInTheRoom() throws Exception {
        server = StubBackend.start();
        signIn("100001", "123456");
        room.setRoom_id(1001);
        room.setOwner_id(1);
    }

    private JsonObject serverRoom() {
        return server.store().seed.getAsJsonObject("rooms").getAsJsonObject("1001");
    }

    @Test
    public void kicksAUserOffTheSeatButNotTheOwner() throws Exception {
        // The owner enters room 1001 so the voice room has seats; user "2" then takes seat 2.
        GameHost.enterRoom("100001", "123456", 1001);
        TRTCVoiceRoom voice = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
        voice.pickSeat(2, "2", null);
        ShadowLooper.idleMainLooper();

        // The target here is owner id 1, so leaving the seat is refused at once with a toast and
        // no wait is needed.
        RoomHostDialog owner = show(new RoomHostDialog(room, 0, 1, false, true));
        owner.requireView().findViewById(R.id.tv_leave_seat).performClick();
        assertEquals("无法抱下房主", ShadowToast.getTextOfLatestToast());

        RoomHostDialog dialog = show(new RoomHostDialog(room, 2, 2, false, true));
        dialog.requireView().findViewById(R.id.tv_leave_seat).performClick();
        waitFor(() -> "抱下麦成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Integer> again = new ArrayList<>();
        // A second kick of seat 2 must come back with a non-zero code, which shows the first kick
        // emptied the seat.
        voice.kickSeat(true, 2, (code, msg) -> again.add(code));
        waitFor(() -> !again.isEmpty());
        assertTrue("the seat is empty now", again.get(0) != 0);
    }

    @Test
    public void adminCannotNameAdmins() throws Exception {
        // User 2 is made an admin before signing in as 100002, so the refusal comes from being an
        // admin rather than the owner.
        serverRoom().getAsJsonArray("admins").add(2);
        signIn("100002", "654321");
        show(new RoomHostDialog(room, 3, 3, false, true)).requireView().findViewById(R.id.tv_set_manager).performClick();
        waitFor(() -> "只有房主可以设置管理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void micChooserAndBanMicAnswerTheirCallbacks() {
        List<Object> answers = new ArrayList<>();
        // Local classes implement the callback interfaces, return Unit.INSTANCE and record each
        // answer in order.
        class Pick implements MicIndexCallback {
            @Override
            public Unit invoke(Integer index) {
                answers.add(index);
                return Unit.INSTANCE;
            }
        }
        class Ban implements BanMicAction {
            @Override
            public Unit invoke(String s) {
                answers.add(s);
                return Unit.INSTANCE;
            }
        }
        show(new MicSelectDialog(new Pick())).requireView().findViewById(R.id.second_button).performClick();
        show(new MicSelectDialog(new Pick())).requireView().findViewById(R.id.third_button).performClick();
        BanMicDialog ban = show(new BanMicDialog(new Ban()));
        ban.requireView().findViewById(R.id.tv_confirm).performClick();
        // The second and third buttons answer 2 and 3, and the ban dialog's confirm passes the
        // string confirm.
        assertEquals(List.of(2, 3, "confirm"), answers);
    }

    @Test
    public void pkResultShowsTheWinnerAndCloses() throws Exception {
        PkResultDialog dialog = new PkResultDialog();
        // result is set before show so that the view shows the outcome when it is created.
        dialog.result = 1;
        show(dialog);
        ImageView image = dialog.requireView().findViewById(R.id.iv_result);
        waitFor(() -> image.getDrawable() != null);
        // Advancing the main looper by three seconds runs the dialog's delayed close.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(dialog.isAdded());
    }
}
