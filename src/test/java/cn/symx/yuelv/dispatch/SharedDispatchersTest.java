/*
 * Robolectric tests that reach shared click dispatchers through three places: the room settings
 * sheet's music entry, the compose result's confirm button, and the toolbar back arrow of two
 * settings screens. Each test builds its host with AppTheme, clicks, and checks that the dialog
 * has left its fragment manager or that the activity is finishing. The music test puts a room into
 * RoomManager, and the @After hook resets it to null.
 */
package cn.symx.yuelv.dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.mine.bean.ComposesBean;
import com.star.cosmo.mine.ui.settings.InputContentActivity;
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;
import com.star.cosmo.room.bean.RoomInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;


import app.dialog.ComposeSuccessDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import user.manager.UserManager;

/** Jobs the shared click dispatchers serve that no other test reaches. */
@RunWith(RobolectricTestRunner.class)
public class SharedDispatchersTest {
    @After
    public void leave() {
        // RoomManager is a shared instance, so the room set by the music test must not carry into
        // later tests.
        RoomManager.instanceHolder.getInstance().roomInfo = null;
    }

    private static FragmentActivity host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        return host;
    }

    private static void signIn() throws Exception {
        // The stub backend is started before signing in against it.
        StubBackend.start();
        StubBackend.signIn("100001", "123456");
    }

    /** The settings sheet's music entry (MultiClickHandler kind 3) opens the music route and closes the sheet. */
    @Test
    public void musicEntryClosesTheSettingsSheet() throws Exception {
        signIn();
        RoomInfoBean room = new RoomInfoBean();
        room.setRoom_id(1001);
        room.setOwner_id(1);
        RoomManager.instanceHolder.getInstance().roomInfo = room;
        FragmentActivity host = host();
        RoomConfigDialog dialog = new RoomConfigDialog(room);
        dialog.show(host.getSupportFragmentManager(), "config");
        ShadowLooper.idleMainLooper();
        dialog.requireView().findViewById(R.id.tv_room_player).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet counts as closed once its fragment manager no longer lists it.
        assertFalse(host.getSupportFragmentManager().getFragments().contains(dialog));
    }

    /** The compose result's confirm button (DialogActionClickListener kind 0) closes it. */
    @Test
    public void composeResultIsClosedByItsConfirmButton() {
        // ComposesBean is built from JSON with one exchange entry: car, count 2, price 10.
        ComposesBean bean = new com.google.gson.Gson().fromJson(
                "{\"exchange_list\":[{\"exchange_img\":\"\",\"exchange_name\":\"car\",\"exchange_num\":2,\"exchange_price\":10}]}",
                ComposesBean.class);
        FragmentActivity host = host();
        ComposeSuccessDialog dialog = new ComposeSuccessDialog(bean);
        dialog.show(host.getSupportFragmentManager(), "done");
        ShadowLooper.idleMainLooper();
        // Checking presence first shows that the later absence comes from the click.
        assertTrue(host.getSupportFragmentManager().getFragments().contains(dialog));
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(host.getSupportFragmentManager().getFragments().contains(dialog));
    }

    /** The toolbar's back arrow of the notice settings and of the text input (dispatcher kinds 1 and 0) leaves the screen. */
    @Test
    public void settingsScreensGoBackFromTheirToolbar() throws Exception {
        signIn();
        for (Class<? extends android.app.Activity> type : List.of(MessageNoticeActivity.class, InputContentActivity.class)) {
            android.app.Activity screen = Robolectric.buildActivity(type).setup().get();
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            // The back arrow is the toolbar's ImageButton child; every such child is clicked.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            // The class name labels which screen failed to finish.
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
