/*
 * Checks the Mine tab from app start using MineTesting. It covers the profile fields, copying the
 * user number, the route each entry opens, and the real-name gate on the guild square and room
 * creation. mineTab signs in, starts MainActivity and selects tab 3. MineTesting.server installs
 * OpenedScreens, so opened() returns the route path and extras of the next navigation. User
 * 100001, Alice, passes the gate and is live in room 1001; user 100002 gets the verification
 * toasts.
 */
package cn.symx.yuelv.mine;

import static cn.symx.yuelv.mine.MineTesting.opened;
import static cn.symx.yuelv.mine.MineTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.star.cosmo.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.WebUrls;
import cn.symx.yuelv.OpenedScreens;
import cn.symx.yuelv.R;
import stubserver.StubServer;
import user.manager.UserManager;

/** The Mine tab, from the app's start: what it shows and where its entries go. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Reads a view by id as a TextView; throws if that view is not one.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSignedInUserTheRelationCountsAndTheLiveRoom() throws Exception {
        MainActivity main = MineTesting.mineTab("100001", "123456");
        StubServer server = MineTesting.server();
        // Waits until the user info and the live state are shown; the visitor count "2" counts
        // user 1's visitors.
        waitFor(() -> text(main, R.id.tv_nickname).equals("Alice") && text(main, R.id.tv_visitor_num).equals("2")
                && main.findViewById(R.id.tv_live_state).getVisibility() == View.VISIBLE);
        assertEquals("ID:100001", text(main, R.id.tv_user_number));
        // The info request names user 1.
        assertEquals(1, server.last("v1/user/userInfo").body.get("user_id").getAsInt());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_live_room).getVisibility());
    }

    @Test
    public void copiesTheUserNumber() throws Exception {
        MainActivity main = MineTesting.mineTab("100001", "123456");
        // The number must be shown before the copy; the clipboard then holds it without the "ID:"
        // prefix, as asserted below.
        waitFor(() -> text(main, R.id.tv_user_number).equals("ID:100001"));
        main.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entriesOpenTheirScreensByRoute() throws Exception {
        MainActivity main = MineTesting.mineTab("100001", "123456");
        waitFor(() -> main.findViewById(R.id.tv_live_room).getVisibility() == View.VISIBLE);
        // Each row gives the view id, the expected route path, an extra key to check (or null) and
        // that extra's expected value.
        Object[][] entries = {
                {R.id.iv_avatar, "/module_main/PersonalHomePageActivity", "extraCommon", 1},
                {R.id.ll_friend, "/module_mine/RelationshipActivity", "extraCommon", 0},
                {R.id.ll_attention, "/module_mine/RelationshipActivity", "extraCommon", 1},
                {R.id.ll_fans, "/module_mine/RelationshipActivity", "extraCommon", 2},
                {R.id.ll_visitor, "/module_mine/VisitorsActivity", null, null},
                {R.id.tv_backpack, "/module_mine/MyBackpackActivity", null, null},
                {R.id.tv_decoration, "/module_mine/DecorationActivity", null, null},
                {R.id.tv_pretty_number, "/module_business/BeautifulNumberActivity", null, null},
                {R.id.tv_level, "/module_business/MyLevelActivity", null, null},
                {R.id.tv_noble, "/module_business/NobleActivity", null, null},
                {R.id.tv_wallet, "/module_wallet/WalletActivityV2", null, null},
                {R.id.tv_contact_us, "/module_web/WebActivity", "url", WebUrls.contactUsUrl},
                {R.id.tv_upload_music, "/module_room/UploadMusicRoomActivity", null, null},
                {R.id.tv_live_room, "/module_room/RoomCommonActivity", "extraRoomId", 1001},
                {R.id.tv_edit_profile, "/module_mine/EditPersonalProfileActivity", null, null},
                {R.id.tv_privacy, "/module_mine/PrivacySettingActivity", null, null},
                {R.id.tv_message_notice, "/module_mine/MessageNoticeActivity", null, null},
                {R.id.tv_general, "/module_mine/GeneralSettingActivity", null, null},
                {R.id.tv_secure, "/module_mine/SecureActivity", null, null},
                {R.id.tv_adolescent, "/module_mine/AdolescentVerifyActivity", null, null},
        };
        // Clicked in order, and each opened() call returns the navigation that followed that
        // click.
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            OpenedScreens.Opened opened = opened();
            assertEquals(entry[1], opened.path);
            if (entry[2] != null) {
                // The message names the path and key, so a failing row can be told apart.
                assertEquals(entry[1] + " " + entry[2], entry[3], opened.extras.get((String) entry[2]));
            }
        }
    }

    @Test
    public void guildSquareAndRoomCreationNeedRealNameVerification() throws Exception {
        // User 2 is not verified, so both entries only show a toast.
        MainActivity main = MineTesting.mineTab("100002", "654321");
        StubServer server = MineTesting.server();
        main.findViewById(R.id.tv_guild).performClick();
        assertEquals("进入公会广场需要实名认证", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.tv_create_room).performClick();
        assertEquals("创建房间需要实名认证", ShadowToast.getTextOfLatestToast());
        // Leaves time for any request to go out, so the null below shows that none was sent.
        Thread.sleep(300);
        assertNull(server.last("v1/guild/myGuildInfo"));
    }

    @Test
    public void aVerifiedUserEntersTheGuildSquareAndHisLiveRoom() throws Exception {
        MainActivity main = MineTesting.mineTab("100001", "123456");
        StubServer server = MineTesting.server();
        main.findViewById(R.id.tv_guild).performClick();
        // The answer updates the guild kept with the signed-in user.
        waitFor(() -> UserManager.getInstance().getLoginUserInfo().getGuild().getGuild_id() == 7);
        // Non-null means the guild info request was made.
        assertTrue(server.last("v1/guild/myGuildInfo") != null);
        // Creating a room while live in one enters that room.
        main.findViewById(R.id.tv_create_room).performClick();
        // Alice is live in room 1001, so the create-room entry routes into that room.
        OpenedScreens.Opened opened = opened();
        assertEquals("/module_room/RoomCommonActivity", opened.path);
        assertEquals(1001, opened.extras.getInt("extraRoomId"));
    }
}
