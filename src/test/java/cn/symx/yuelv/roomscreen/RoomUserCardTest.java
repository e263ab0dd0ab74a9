package cn.symx.yuelv.roomscreen;

import static cn.symx.yuelv.roomscreen.RoomScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.room.dialog.VoiceRoomPersonalDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.games.GameHost;
import stubserver.StubServer;

/** A user who is neither owner nor manager taps another user's seat: the user's card, to follow and unfollow. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserCardTest {
    @After
    public void leave() {
        RoomScreenTesting.leave();
    }

    @Test
    public void carolFollowsAndUnfollowsBobFromHisCard() throws Exception {
        StubServer server = StubBackend.start();
        RoomCommonActivity room = GameHost.enterRoom("100003", "abc123", 10);
        TRTCVoiceRoom.sharedInstance(room).pickSeat(1, "2", null);
        waitFor(() -> "Bob".equals(RoomManager.instanceHolder.getInstance().seats.get(0).getUserName()));
        RoomScreenTesting.seat(room, 0).performClick();
        VoiceRoomPersonalDialog card = RoomOrderIconTest.shown(room, VoiceRoomPersonalDialog.class);
        TextView follow = card.requireView().findViewById(R.id.tv_follow);
        waitFor(() -> "关注".equals(follow.getText().toString()));

        follow.performClick();
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("[2]", server.store().user(3).getAsJsonArray("follows").toString());
        follow.performClick();
        waitFor(() -> ShadowToast.showedToast("取消关注成功") && "关注".equals(follow.getText().toString()));
        assertEquals("[]", server.store().user(3).getAsJsonArray("follows").toString());
    }
}
