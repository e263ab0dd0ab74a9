/*
 * Robolectric tests for the room's password and screen-manager dialogs. Before each test the stub
 * server starts and account 100001 signs in as owner id 1 of room 1001. Each test shows a dialog
 * on a plain host, then taps or types into it. It waits for the success toast and reads room 1001
 * from the stub server's seed data to check what the request changed.
 */
package cn.symx.yuelv.dialogs;

import static cn.symx.yuelv.dialogs.DialogHost.show;
import static cn.symx.yuelv.dialogs.DialogHost.signIn;
import static cn.symx.yuelv.dialogs.DialogHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.star.cosmo.room.bean.RoomInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.room.dialog.ChangePasswordDialog;
import app.room.dialog.ScreenManagerDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/** Room settings dialogs (owner and admin): password, screen manager (the background: RoomSettingsSheetTest). */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsDialogsTest {
    private StubServer server;
    private final RoomInfoBean room = new RoomInfoBean();

    @Before
    public void ownerSignedIn() throws Exception {
        server = StubBackend.start();
        signIn("100001", "123456");
        room.setRoom_id(1001);
        room.setOwner_id(1);
        // With chat status 1 the screen manager's open text reads 关闭聊天. Tapping it is expected to
        // make the server store status 2.
        room.setPublic_chat_status(1);
    }

    /**
     * Room 1001 as held in the stub server's seed data; reads made after a request see what that
     * request changed.
     */
    private JsonObject serverRoom() {
        return server.store().seed.getAsJsonObject("rooms").getAsJsonObject("1001");
    }

    @Test
    public void screenManagerClearsTheChatAndClosesIt() throws Exception {
        ScreenManagerDialog dialog = show(new ScreenManagerDialog(room));
        TextView open = dialog.requireView().findViewById(R.id.tv_open_text);
        assertEquals("关闭聊天", open.getText().toString());
        dialog.requireView().findViewById(R.id.tv_clear).performClick();
        waitFor(() -> "清除屏幕成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverRoom().getAsJsonArray("chat").size());

        // A second dialog is shown from the same room bean, still at status 1, so its open-text
        // tap asks to close chat.
        ScreenManagerDialog again = show(new ScreenManagerDialog(room));
        again.requireView().findViewById(R.id.tv_open_text).performClick();
        waitFor(() -> "关闭聊天成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, serverRoom().get("public_chat_status").getAsInt());
    }

    @Test
    public void passwordOfSixDigitsLocksTheRoom() throws Exception {
        ChangePasswordDialog dialog = show(new ChangePasswordDialog(room));
        EditText code = dialog.requireView().findViewById(R.id.pwCode);
        // Five digits must not send anything, so no updateRoomInfo request is recorded. Typing the
        // sixth digit sends it without any confirm tap.
        code.setText("12345");
        ShadowLooper.idleMainLooper();
        assertEquals(null, server.last("v1/room/updateRoomInfo"));
        code.setText("123456");
        waitFor(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", serverRoom().get("password").getAsString());
        assertTrue(serverRoom().get("is_need_pwd").getAsBoolean());
    }
}
