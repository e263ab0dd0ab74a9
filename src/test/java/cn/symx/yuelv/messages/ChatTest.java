/*
 * Drives a one-to-one chat screen under Robolectric against the server StubBackend starts. It
 * signs in as user 1 and routes to the chat with user 2. It then checks the header row, the emoji
 * and more panels, and the avatar's jump to a home page. Each check waits through Screens.waitFor
 * because the header's user data and the panel fragments arrive asynchronously. The panels are
 * looked up in the chat fragment's child fragment manager under the tags "FaceFragment" and
 * "InputFragment".
 */
package cn.symx.yuelv.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import router.ARouterNavigator;
import stubserver.StubServer;

/** A one-to-one chat: its header shows the other user and opens their home page; the emoji and more panels open. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Test
    public void theHeaderShowsTheUserAndThePanelsOpen() throws Exception {
        // Started before sign-in so the login request reaches it; server.last later reads the body
        // of the latest request to a given path.
        StubServer server = StubBackend.start();
        Screens.signIn("100001", "123456");
        // as a moment's chat button opens it (OpenChatHandler)
        ARouterNavigator.build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", "2").navigation();
        TUIC2CChatActivity chat = Screens.started(TUIC2CChatActivity.class);
        RecyclerView list = chat.findViewById(R.id.chatList);
        Screens.waitFor(() -> Screens.texts(list).contains("Bob"));
        // The header row shows gender sign and age together in one text.
        assertTrue(Screens.texts(list).contains("♂ 27"));
        // Shows the header was filled from a userCenter request for the chat partner.
        assertEquals(2, server.last("v1/user/userCenter").body.get("user_id").getAsInt());

        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.chatFragment);
        chat.findViewById(R.id.emojiButton).performClick();
        // The panel fragment is added on the click but may attach later, so the lookup waits
        // before the cast below.
        Screens.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("FaceFragment") != null);
        FaceFragment face = (FaceFragment) fragment.getChildFragmentManager().findFragmentByTag("FaceFragment");
        // The view exists only once the fragment has created it; its first child is the first
        // emoji, which the click puts into the input.
        Screens.waitFor(() -> face.getView() != null);
        ((android.view.ViewGroup) face.getView()).getChildAt(0).performClick();
        // The input's EditText is the first child of the chatInput container.
        EditText input = (EditText) ((android.view.ViewGroup) chat.findViewById(R.id.chatInput)).getChildAt(0);
        assertEquals("😀", input.getText().toString());
        chat.findViewById(R.id.moreButton).performClick();
        Screens.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("InputFragment") != null);

        // Row 0 of the chat list is the header; its avatar panel opens the partner's home page,
        // which must carry user id 2.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatarPanel).performClick();
        PersonalHomePageActivity page = Screens.started(PersonalHomePageActivity.class);
        assertEquals(2, page.getUserId());
    }
}
