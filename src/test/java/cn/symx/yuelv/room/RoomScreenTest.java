/*
 * Robolectric tests of the room screen's seats, each run against a fresh stub backend: entering
 * and leaving a room, taking, moving and leaving seats, the mic button, taps on occupied seats,
 * applying for a seat, and entering a room the backend does not know. Seat state is read from both
 * sides, the seat page's adapter data and the RoomManager singleton, and the waits poll until the
 * two agree. RoomTests.tapSeat takes adapter positions, and position i is seat i + 1.
 */
package cn.symx.yuelv.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.room.gift.RoomManager;
import app.room.seat.NormalSeatFragment;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/** The room screen from the start: enter and leave a room, seats, the microphone, seat taps. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubBackend.start();
    }

    @After
    public void signOut() {
        RoomTests.signOut();
    }

    private static List<SeatBean> seatList(RoomCommonActivity room) {
        NormalSeatFragment page = (NormalSeatFragment) RoomTests.screen(room).getChildFragmentManager()
                .findFragmentById(R.id.seatContainer);
        // Returns the seat page's adapter data, which excludes the owner seat; list index i is
        // seat i + 1, as the applyMic test shows when position 1 is sent as seat_index 2.
        return page.seatAdapter.data;
    }

    private static String text(RoomCommonActivity room, int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    @Test
    public void entersTakesMovesAndLeavesSeatsThenLeavesTheRoom() throws Exception {
        MainActivity main = RoomTests.signIn("100001", "123456");
        RoomCommonActivity room = RoomTests.enterRoom(main, 10);
        // Entering sends joinRoom with the requested id before the screen opens.
        assertEquals("10", server.last("v1/room/joinRoom").body.get("room_id").getAsString());
        assertEquals("Alice的房间", text(room, R.id.tvRoomName));
        // Seats 1..8 of the room's nine (the owner's seat is apart), all free.
        assertEquals(8, seatList(room).size());
        // The mic button stays hidden while the user holds no seat.
        assertEquals(View.GONE, room.findViewById(R.id.tvMic).getVisibility());

        // Tapping a free seat in room 10 takes it directly for the signed-in user, whose id is 1,
        // and makes the mic button visible.
        RoomTests.tapSeat(room, 2);
        RoomTests.waitFor(() -> "1".equals(seatList(room).get(2).getUserId()));
        assertEquals("Alice", seatList(room).get(2).getUserName());
        assertEquals(View.VISIBLE, room.findViewById(R.id.tvMic).getVisibility());

        // One tap sets micToggle to 2 and changes the button's label.
        room.findViewById(R.id.tvMic).performClick();
        RoomTests.idle();
        assertEquals(2, RoomManager.instanceHolder.getInstance().micState.micToggle);
        assertEquals("闭麦", text(room, R.id.tvMic));

        RoomTests.tapSeat(room, 4);
        // Tapping another free seat moves the user: the new seat holds id 1 and the old one is
        // empty in the same check.
        RoomTests.waitFor(() -> "1".equals(seatList(room).get(4).getUserId()) && seatList(room).get(2).getUserId() == null);

        // The owner view moves the user onto the anchor seat and frees list index 4.
        room.findViewById(R.id.roomOwnerView).performClick();
        RoomTests.waitFor(() -> "1".equals(RoomManager.instanceHolder.getInstance().anchorSeat.getUserId()));
        assertEquals(null, seatList(room).get(4).getUserId());

        room.findViewById(R.id.tvLeaveSeat).performClick();
        RoomTests.waitFor(() -> !RoomManager.instanceHolder.getInstance().isSelfOnSeat());
        RoomTests.waitFor(() -> room.findViewById(R.id.tvMic).getVisibility() == View.GONE);

        room.findViewById(R.id.tvExit).performClick();
        // Leaving finishes the screen, sends exitRoom for room 10 and resets roomId to -1.
        RoomTests.waitFor(room::isFinishing);
        assertEquals("10", server.last("v1/room/exitRoom").body.get("room_id").getAsString());
        assertEquals(-1, RoomManager.instanceHolder.getInstance().micState.roomId);
    }

    @Test
    public void tapsOnOccupiedSeatsOpenTheSeatMenus() throws Exception {
        MainActivity main = RoomTests.signIn("100001", "123456");
        RoomCommonActivity room = RoomTests.enterRoom(main, 10);
        // Puts user 2 on seat 1 through the voice room instance, so list index 0 shows another
        // member before the taps.
        TRTCVoiceRoom.sharedInstance(room).pickSeat(1, "2", null);
        RoomTests.waitFor(() -> "Bob".equals(seatList(room).get(0).getUserName()));
        RoomTests.tapSeat(room, 3);
        RoomTests.waitFor(() -> "1".equals(seatList(room).get(3).getUserId()));

        // A tap on one's own seat and a tap on another user's seat each log one line under the
        // RoomBaseFragment tag. The last two entries are read in tap order: the own seat logs its
        // seat number (4 for position 3), and the other seat logs seat 1 and user id 2.
        RoomTests.tapSeat(room, 3);
        RoomTests.tapSeat(room, 0);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RoomBaseFragment");
        assertEquals("onSelfSeatClick 4", logs.get(logs.size() - 2).msg);
        assertEquals("showSeatUserDialog 1 2", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void appliesForASeatWhereTheOwnerGivesThem() throws Exception {
        MainActivity main = RoomTests.signIn("100001", "123456");
        RoomCommonActivity room = RoomTests.enterRoom(main, 11);
        // In room 11, tapping a free seat sends an application instead of taking it: applyMic
        // carries seat_index 2 for position 1, a toast follows, and the user stays off the seats.
        RoomTests.tapSeat(room, 1);
        RoomTests.waitFor(() -> server.last("v1/room/applyMic") != null);
        assertEquals(2, server.last("v1/room/applyMic").body.get("seat_index").getAsInt());
        RoomTests.waitFor(() -> "已申请上麦，请等待房主同意".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(RoomManager.instanceHolder.getInstance().isSelfOnSeat());
    }

    @Test
    public void aRoomThatDoesNotExistIsNotEntered() throws Exception {
        MainActivity main = RoomTests.signIn("100001", "123456");
        // The callback throws so the test fails if entry ever reaches the route; for id 99 only a
        // toast is expected and roomId stays negative.
        app.config.ConfigHolder.Companion.getInstance().enterRoom(main, 99, token -> { throw new AssertionError(); });
        RoomTests.waitFor(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(RoomManager.instanceHolder.getInstance().micState.roomId < 0);
    }
}
