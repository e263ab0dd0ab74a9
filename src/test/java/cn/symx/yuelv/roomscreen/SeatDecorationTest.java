/*
 * Checks that a frame Bob wears shows on his seat, goes away when he leaves it, and that tapping
 * his name opens his charm list. wear writes an active backpack item straight into the server
 * store before entering. Seat changes are made one at a time through the shared voice room, and
 * each one waits for the manager's seats and the seat views to follow.
 */
package cn.symx.yuelv.roomscreen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.room.dialog.UserScoreDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

import static cn.symx.yuelv.roomscreen.RoomScreenTesting.seat;
import static cn.symx.yuelv.roomscreen.RoomScreenTesting.waitFor;

/** The decorations of the users on the seats (DecorationManager) and the charm list opened from a seat. */
@RunWith(RobolectricTestRunner.class)
public class SeatDecorationTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubBackend.start();
    }

    @After
    public void leave() {
        RoomScreenTesting.leave();
    }

    /** The user wears the mall's goods (as using it from the backpack does), until end (seconds). */
    private void wear(long userId, int goodsId, int goodsType, long end) {
        // The user object is edited in place. The backpack array is created on first use, and each
        // call appends one more item.
        JsonObject user = server.store().user(userId);
        if (!user.has("backpack")) user.add("backpack", new JsonArray());
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", goodsId);
        item.addProperty("goodsType", goodsType);
        item.addProperty("goodsEndTime", end);
        item.addProperty("isActived", true);
        user.getAsJsonArray("backpack").add(item);
    }

    @Test
    public void aSeatUserShowsHisWornFrameAndHisNameOpensHisCharmList() throws Exception {
        // goodsEndTime is in seconds, so the current time is converted from milliseconds.
        long now = System.currentTimeMillis() / 1000;
        // Bob (user 2) wears goods 801 of type 1 for an hour from now.
        wear(2, 801, 1, now + 3600);
        RoomCommonActivity room = RoomScreenTesting.enterRoom("100001", 10);
        TRTCVoiceRoom voiceRoom = TRTCVoiceRoom.sharedInstance(room);
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        // One seat change at a time: each one's user lookup answers with the whole seat list.
        voiceRoom.pickSeat(1, "2", null);
        waitFor(() -> "Bob".equals(manager.seats.get(0).getUserName()));
        // Only Bob's seat shows a frame; the empty seat beside it stays GONE.
        waitFor(() -> seat(room, 0).getIvFrame().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, seat(room, 1).getIvFrame().getVisibility());

        // The frame goes with Bob: his seat, free now, shows none.
        voiceRoom.kickSeat(false, 1, null);
        // After the kick, seat 1 has no user id, and its frame must hide with Bob gone.
        waitFor(() -> manager.seats.get(0).getUserId() == null);
        waitFor(() -> seat(room, 0).getIvFrame().getVisibility() == View.GONE);

        // Picking Bob onto seat 3 puts him at index 2 for the name tap.
        voiceRoom.pickSeat(3, "2", null);
        waitFor(() -> "Bob".equals(manager.seats.get(2).getUserName()));
        seat(room, 2).getTvName().performClick();
        // Tapping the name asks userContribute for to_user_id 2, and the title of the dialog built
        // from it names Bob.
        waitFor(() -> server.last("v1/room/userContribute") != null);
        assertEquals(2, server.last("v1/room/userContribute").body.get("to_user_id").getAsInt());
        // UserScoreDialog is attached on the activity's own fragment manager, not under
        // roomContainer, so it is looked up there.
        Fragment dialog = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserScoreDialog).findFirst().get();
        assertEquals("Bob的魅力值", ((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString());
    }
}
