/*
 * Checks that the room's message input dialog hands off to the loudspeaker dialog. The input
 * dialog is found among the room fragment's children and the loudspeaker among the activity's own
 * fragments, because the two live under different fragment managers.
 */
package cn.symx.yuelv.singing;

import static cn.symx.yuelv.games.GameHost.enterRoom;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.room.dialog.LoudSpeakerDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import user.manager.UserManager;

/** The room screen's message input opens; its loudspeaker button opens the loudspeaker for the room and closes. */
@RunWith(RobolectricTestRunner.class)
public class LoudSpeakerOpenerTest {
    @After
    public void signOut() {
        // Logging out after each test leaves the next test with no signed-in user.
        UserManager.getInstance().logout();
    }

    @Test
    public void inputDialogOpensTheLoudspeaker() throws Exception {
        StubBackend.start();
        RoomCommonActivity room = enterRoom("100001", "123456", 10);
        room.findViewById(R.id.tvInput).performClick();
        ShadowLooper.idleMainLooper();
        InputMessageDialog input = null;
        for (Fragment f : room.getSupportFragmentManager().findFragmentById(R.id.roomContainer).getChildFragmentManager().getFragments()) {
            if (f instanceof InputMessageDialog) input = (InputMessageDialog) f;
        }
        input.requireView().findViewById(R.id.tv_loud_speaker).performClick();
        ShadowLooper.idleMainLooper();
        LoudSpeakerDialog speaker = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoudSpeakerDialog) speaker = (LoudSpeakerDialog) f;
        }
        assertEquals(10, speaker.roomId);
        // The input dialog must be gone once it has opened the loudspeaker.
        assertFalse(input.isAdded());
        assertTrue(cn.symx.yuelv.games.GameHost.recreated(new InputMessageDialog(10)) instanceof InputMessageDialog);
    }
}
