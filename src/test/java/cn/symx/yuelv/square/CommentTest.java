/*
 * Tests the comment screen of a square moment against the stub server. To open it, a test signs
 * in, waits for the moment in the recommend list, taps its row and builds a CommentActivity from
 * the intent that tap started. Comment rows are read by scrolling the list and taking the bound
 * view holder. Requests are checked through the server's call counts and the body of the last call
 * to each endpoint, and one test signs in as the moment's author to read the messages tab.
 */
package cn.symx.yuelv.square;

import static cn.symx.yuelv.square.SquareScreens.choose;
import static cn.symx.yuelv.square.SquareScreens.list;
import static cn.symx.yuelv.square.SquareScreens.row;
import static cn.symx.yuelv.square.SquareScreens.squareTab;
import static cn.symx.yuelv.square.SquareScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.ui.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.square.async.MomentListFragment;
import binding.CommentBinding;
import cn.symx.yuelv.R;
import router.AppRoutes;
import stubserver.StubServer;

/** A moment's comment screen, opened from the square's list: comments, sending, likes, deleting, chat. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    @Test
    public void listsSendsLikesAndDeletesComments() throws Exception {
        StubServer server = SquareScreens.server();
        CommentActivity screen = open(server, 1);
        CommentBinding binding = (CommentBinding) screen.getBinding();
        // At least two comments are needed because rows 0 and 1 are read next.
        waitFor(() -> screen.commentAdapter.getData().size() >= 2);
        assertEquals("好美！", screen.commentAdapter.getItem(0).getContent());
        assertEquals("Alice 回复 Bob", nickname(screen, 1));

        // Taking the call count before the tap shows that the empty send made no request.
        long sent = SquareScreens.calls(server, "v1/square/comment");
        binding.tvSend.performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, SquareScreens.calls(server, "v1/square/comment"));

        // Tapping a comment's body makes it the reply target, which the hint and the
        // replyCommentId of 1 below depend on.
        comment(screen, 0).findViewById(R.id.momentPanel).performClick();
        assertEquals("回复Bob:", binding.inputContent.getHint().toString());
        binding.inputContent.setText("谢谢");
        binding.tvSend.performClick();
        // The send is asynchronous, and the list gains the new comment once the request has been
        // answered.
        waitFor(() -> screen.commentAdapter.getData().stream().anyMatch(c -> "谢谢".equals(c.getContent())));
        assertEquals(1, server.last("v1/square/comment").body.get("replyCommentId").getAsInt());

        comment(screen, 0).findViewById(R.id.likePanel).performClick();
        waitFor(() -> server.last("v1/square/commentThumbsup") != null);
        // The first like on comment 0 sends flag 1.
        assertEquals(1, server.last("v1/square/commentThumbsup").body.get("flag").getAsInt());

        // The test's own comment is found by its text rather than by an assumed position.
        int mine = indexOf(screen, "谢谢");
        int commentId = screen.commentAdapter.getItem(mine).getCommentId();
        comment(screen, mine).findViewById(R.id.ivDelete).performClick();
        choose("确认");
        waitFor(() -> "删除评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delete request carries both the comment's id and the id of the moment it belongs to,
        // 1.
        assertEquals(commentId, server.last("v1/square/deleteComment").body.get("comment_id").getAsInt());
        assertEquals(1, server.last("v1/square/deleteComment").body.get("moments_id").getAsInt());
        // indexOf returns -1 once the deleted comment has left the adapter.
        waitFor(() -> indexOf(screen, "谢谢") < 0);
        // Another user's comment has no delete button.
        assertEquals(View.GONE, comment(screen, 0).findViewById(R.id.ivDeleteContainer).getVisibility());
    }

    @Test
    public void opensAChatWithTheAuthor() throws Exception {
        CommentActivity screen = open(SquareScreens.server(), 1);
        // The chat route is mapped to a placeholder activity, so the tap has a screen to start and
        // its extras can be read.
        AppRoutes.register(Map.of("/tuichat/TUIC2CChatActivity", SquareListTest.Placeholder.class));
        ((CommentBinding) screen.getBinding()).tvChat.performClick();
        // The chat starts from the application context, so its intent is read from the
        // application's shadow rather than the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SquareListTest.Placeholder.class.getName(), chat.getComponent().getClassName());
        // The chat target is user 3 as a string, with chat type 1.
        assertEquals("3", chat.getStringExtra("chatId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void aLikeOnTheCommentScreenShowsInTheList() throws Exception {
        SquareScreens.server();
        MomentListFragment recommend = list(squareTab("100001", "123456"), 0);
        // The list fragment is kept, so its row for moment 2 can be checked after the like made on
        // the comment screen.
        CommentActivity screen = open(recommend, 2);
        View like = ((CommentBinding) screen.getBinding()).likePanel;
        like.performClick();
        // The like label is read right after the tap, and the list row's label must come to match
        // it.
        String liked = ((TextView) like.findViewById(R.id.tvLike)).getText().toString();
        waitFor(() -> liked.equals(((TextView) row(recommend, position(recommend, 2)).findViewById(R.id.tvLike)).getText().toString()));
        like.performClick();
    }

    @Test
    public void aLikeAndACommentOnCarolsMomentReachHerInteractionList() throws Exception {
        CommentActivity screen = open(SquareScreens.server(), 1);
        CommentBinding binding = (CommentBinding) screen.getBinding();
        binding.likePanel.performClick();
        binding.inputContent.setText("加油");
        binding.tvSend.performClick();
        waitFor(() -> screen.commentAdapter.getData().stream().anyMatch(c -> "加油".equals(c.getContent())));

        // Signing in as 100003 switches to the moment's author, whose messages tab must list both
        // the like and the comment.
        cn.symx.yuelv.messages.Screens.signIn("100003", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        waitFor(() -> cn.symx.yuelv.messages.Screens.texts(main.findViewById(R.id.message_list))
                .containsAll(List.of("Alice", "赞了你的动态", "评论了你的动态：加油")));
    }

    /** Signs in as 100001 and taps the moment in the square's recommend list. */
    static CommentActivity open(StubServer server, int momentsId) throws Exception {
        // squareTab signs in afresh on each call before the recommend list is read.
        return open(list(squareTab("100001", "123456"), 0), momentsId);
    }

    private static int position(MomentListFragment recommend, int momentsId) {
        int position = 0;
        while (recommend.adapter.getItem(position).getMomentsId() != momentsId) position++;
        return position;
    }

    private static CommentActivity open(MomentListFragment recommend, int momentsId) throws Exception {
        waitFor(() -> recommend.adapter.getData().stream().anyMatch(m -> m.getMomentsId() == momentsId));
        row(recommend, position(recommend, momentsId)).performClick();
        Intent intent = shadowOf(recommend.requireActivity()).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the screen is built from it here, set up
        // and made visible so its lists lay out.
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().visible().get();
    }

    private static View comment(CommentActivity screen, int position) {
        CommentBinding binding = (CommentBinding) screen.getBinding();
        // Scrolling and idling make the row bound, since findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        binding.rvComments.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return binding.rvComments.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String nickname(CommentActivity screen, int position) {
        return ((android.widget.TextView) comment(screen, position).findViewById(R.id.tvNickname)).getText().toString();
    }

    private static int indexOf(CommentActivity screen, String content) {
        for (int i = 0; i < screen.commentAdapter.getData().size(); i++) {
            Comment c = screen.commentAdapter.getItem(i);
            if (content.equals(c.getContent())) return i;
        }
        // -1 means no comment has that text.
        return -1;
    }
}
