/*
 * Has the user Carol, who is neither owner nor manager, open Bob's card in room 10 by tapping his
 * seat, then uses the card. One test follows and unfollows, checking the label and the follows
 * list in the server store. The other test checks the chat and home-page intents and sends Bob a
 * gift from the gift panel the card opens. bobsCard is the shared setup, and leave runs after each
 * test.
 */
package cn.symx.yuelv.roomscreen;

import static cn.symx.yuelv.roomscreen.RoomScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.room.dialog.VoiceRoomPersonalDialog;
import app.room.gift.RoomManager;
import app.room.ui2.GiftFragmentAdapter;
import app.room.ui2.GiftItemAdapter;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.games.GameHost;
import stubserver.StubServer;

/** A user who is neither owner nor manager taps another user's seat: the user's card, to follow and unfollow,
 * to chat, to the user's home page and to a gift for the user. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserCardTest {
    @After
    public void leave() {
        RoomScreenTesting.leave();
    }

    /** Carol in room 10 taps the seat Bob sits on. */
    private static VoiceRoomPersonalDialog bobsCard() throws Exception {
        // Account 100003 signs in as Carol. The first wait makes sure the seat list exists before
        // Bob is picked onto it.
        RoomCommonActivity room = GameHost.enterRoom("100003", "abc123", 10);
        waitFor(() -> !RoomManager.instanceHolder.getInstance().seats.isEmpty());
        // User 2 (Bob) is put on seat 1, which the manager lists at index 0, and that seat is then
        // tapped.
        TRTCVoiceRoom.sharedInstance(room).pickSeat(1, "2", null);
        waitFor(() -> "Bob".equals(RoomManager.instanceHolder.getInstance().seats.get(0).getUserName()));
        RoomScreenTesting.seat(room, 0).performClick();
        return RoomOrderIconTest.shown(room, VoiceRoomPersonalDialog.class);
    }

    @Test
    public void carolFollowsAndUnfollowsBobFromHisCard() throws Exception {
        StubServer server = StubBackend.start();
        VoiceRoomPersonalDialog card = bobsCard();
        TextView follow = card.requireView().findViewById(R.id.tv_follow);
        // The label starts as "关注" because Carol does not yet follow Bob.
        waitFor(() -> "关注".equals(follow.getText().toString()));

        GameHost.tap(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        // Following stores Bob's id 2 in user 3's follows, and unfollowing leaves the list empty
        // again.
        assertEquals("[2]", server.store().user(3).getAsJsonArray("follows").toString());
        GameHost.tap(follow);
        // showedToast looks at every toast shown, so a later toast cannot hide the unfollow
        // message.
        waitFor(() -> ShadowToast.showedToast("取消关注成功") && "关注".equals(follow.getText().toString()));
        assertEquals("[]", server.store().user(3).getAsJsonArray("follows").toString());
    }

    @Test
    public void theCardOpensTheChatAndTheHomePageAndSendsBobAGift() throws Exception {
        StubServer server = StubBackend.start();
        VoiceRoomPersonalDialog card = bobsCard();
        GameHost.tap(card.requireView().findViewById(R.id.tv_chat));
        // getNextStartedActivity returns the intents in the order they were started and removes
        // each, so the home-page check below reads the next one.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("chatId"));
        GameHost.tap(card.requireView().findViewById(R.id.tv_go_personal));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), home.getComponent().getClassName());
        // The home page gets Bob's id under extraCommon. The 0 default would make a missing extra
        // fail the check.
        assertEquals(2, home.getIntExtra("extraCommon", 0));

        // The gift panel for Bob alone: his name instead of the seats to choose from.
        GameHost.tap(card.requireView().findViewById(R.id.tv_send_gift));
        // The gift panel is a view inside a Dialog, not a fragment, so it is read from the latest
        // dialog's content root.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.content) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof RoomSelectGiftDialog);
        RoomSelectGiftDialog panel = (RoomSelectGiftDialog) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Bob x 1", ((TextView) panel.findViewById(R.id.tv_name)).getText().toString());
        // The gifts come from the adapter of the first page fragment in the panel's ViewPager2.
        GiftItemAdapter gifts = ((GiftFragmentAdapter) ((ViewPager2) panel.findViewById(R.id.viewPager)).getAdapter()).getFragments().get(0).getAdapter();
        waitFor(() -> gifts.getData().size() > 0);
        // Carol is given 1000 diamonds so the reward can go through. The balance is set back to 0
        // at the end.
        server.store().user(3).addProperty("diamond", 1000);
        // The adapter's item listener is called directly for position 0, so the gift grid does not
        // have to be laid out.
        gifts.getOnItemClickListener().onItemClick(gifts, new View(panel.getContext()), 0);
        panel.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Recipients are sent as strings, so Bob's id appears as "2" in to_user_ids.
        assertEquals("[\"2\"]", server.last("v1/room/giftReward").body.getAsJsonArray("to_user_ids").toString());
        server.store().user(3).addProperty("diamond", 0);
    }
}
