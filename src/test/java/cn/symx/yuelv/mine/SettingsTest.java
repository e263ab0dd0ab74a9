/*
 * Drives the settings screens opened from the Mine tab against the stub server and checks what
 * each one sends, stores and shows. The open helper signs in, keeps the stub server in a field for
 * later request checks, taps an entry and starts the screen from the intent the app opened;
 * blackList chains two such taps. Most tests change a setting and then start the same intent
 * again, or pause and resume the screen, to see the kept value come back.
 */
package cn.symx.yuelv.mine;

import static cn.symx.yuelv.mine.MineTesting.opened;
import static cn.symx.yuelv.mine.MineTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.symx.yuelv.R;
import settings.GeneralSettings;
import stubserver.StubServer;
import user.manager.UserManager;

/** The settings screens, each opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Set by open or directly by a test; the tests read the last request body sent to a path from
     * it.
     */
    private StubServer server;

    /**
     * T is taken from the caller's variable type, so entry must open a screen of that type.
     */
    private <T extends Activity> T open(String number, String password, int entry) throws Exception {
        MainActivity main = MineTesting.mineTab(number, password);
        server = MineTesting.server();
        main.findViewById(entry).performClick();
        return MineTesting.start(opened().intent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void privacySwitchesAreSavedAndLoaded() throws Exception {
        PrivacySettingActivity privacy = open("100003", "abc123", R.id.tv_privacy);
        // Waits for the profile fetch so that the switches show the server's state before the
        // first assertion.
        waitFor(() -> server.last("v1/user/get_user_profile") != null);
        SwitchCompat second = privacy.findViewById(R.id.switchButton2);
        assertFalse(second.isChecked());
        second.performClick();
        // Turning the second switch on sends a profile update at once, and both of its flag fields
        // are checked against the expected values.
        waitFor(() -> server.last("v1/user/set_user_profile") != null);
        assertEquals(12, server.last("v1/user/set_user_profile").body.get("profile_flag").getAsInt());
        assertEquals(1, server.last("v1/user/set_user_profile").body.get("setting_flag").getAsInt());
        // Opened again, the screen shows what the server keeps.
        PrivacySettingActivity again = MineTesting.start(privacy.getIntent());
        // Starting the same intent again builds a new screen that loads the profile afresh, so the
        // second switch is on and the first stays off only if the server kept the change.
        waitFor(() -> ((SwitchCompat) again.findViewById(R.id.switchButton2)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.switchButton1)).isChecked());
    }

    @Test
    public void messageNoticeOptionIsChosenAndKept() throws Exception {
        Activity notice = open("100001", "123456", R.id.tv_message_notice);
        // The default option shown before anything is chosen.
        assertEquals("接收所有消息提醒", text(notice, R.id.noticeValue));
        notice.findViewById(R.id.panel1).performClick();
        // Tapping the first panel shows an AlertDialog whose list has four options; Robolectric's
        // ShadowDialog gives the latest dialog.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(4, options.getCount());
        // Picks the fourth option (position and id 3). Its text must show at once and again on a
        // fresh screen started from the same intent.
        options.performItemClick(options.getChildAt(3), 3, 3);
        assertEquals("只接收关注的人的聊天信息", text(notice, R.id.noticeValue));
        assertEquals("只接收关注的人的聊天信息", text(MineTesting.start(notice.getIntent()), R.id.noticeValue));
    }

    @Test
    public void generalSwitchesAreKeptAndLeadToTheBlackList() throws Exception {
        Activity general = open("100001", "123456", R.id.tv_general);
        SwitchCompat notify = general.findViewById(R.id.sw_message_notify);
        SwitchCompat sound = general.findViewById(R.id.sw_sound);
        assertTrue(notify.isChecked() && sound.isChecked());
        // Turning off only the sound switch must change only that value in GeneralSettings.
        sound.performClick();
        assertTrue(GeneralSettings.getInstance().getMessageNotify());
        assertFalse(GeneralSettings.getInstance().getSound());
        general.findViewById(R.id.tv_black_list).performClick();
        // The black-list entry navigates by route, so the path is checked rather than the screen
        // being started.
        assertEquals("/module_mine/BlackListActivity", opened().path);
    }

    @Test
    public void blackListRemovesAUser() throws Exception {
        BlackListActivity list = MineTesting.start(blackList("100001", "123456"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list loads asynchronously, and one blocked user is expected for account 100001.
        waitFor(() -> list.blacklist.size() == 1);
        // Robolectric does not lay out views by itself, so measuring and laying out at 1080×1920
        // makes the RecyclerView create its row views before getChildAt(0) is read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Carol", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.remove).performClick();
        waitFor(() -> list.blacklist.isEmpty());
        // The removal request names the removed row's user id 3, and with the list empty the
        // RecyclerView is hidden.
        assertEquals(3, server.last("v1/relation/removeBlackList").body.get("attention_id").getAsInt());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void blackListLoadsMorePagesAndStartsOverOnRefresh() throws Exception {
        JsonArray bobsList = new JsonArray();
        // Seeds a black list of 21 entries for user "2", one more than the 20 that the first page
        // is expected to hold.
        for (int i = 0; i < 21; i++) bobsList.add(3);
        MineTesting.server().store().seed.getAsJsonObject("black_lists").add("2", bobsList);
        BlackListActivity list = MineTesting.start(blackList("100002", "654321"));
        waitFor(() -> list.blacklist.size() == 20);
        // Calls the load-more callback directly; the request asks for page 2 and adds the 21st
        // entry.
        new app.ui.callbacks.BlackListLoadMoreListener(list).onLoadMore();
        waitFor(() -> list.blacklist.size() == 21);
        assertEquals(2, server.last("v1/relation/blackList").body.get("page").getAsInt());
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.findViewById(R.id.swipeRefreshLayout)).setRefreshing(true);
        new app.ui.callbacks.SwipeRefreshDispatcher(list, 0).onRefresh();
        // A refresh starts from page 1 again and replaces the list instead of appending to it, so
        // the size drops from 21 back to 20.
        waitFor(() -> list.blacklist.size() == 20);
        assertEquals(1, server.last("v1/relation/blackList").body.get("page").getAsInt());
    }

    /**
     * Opens the general settings, taps the black-list entry and returns the intent of the screen
     * opened, without starting it.
     */
    private android.content.Intent blackList(String number, String password) throws Exception {
        Activity general = open(number, password, R.id.tv_general);
        general.findViewById(R.id.tv_black_list).performClick();
        return opened().intent;
    }

    @Test
    public void securitySetsThePaymentPassword() throws Exception {
        MainActivity main = MineTesting.mineTab("100001", "123456");
        server = MineTesting.server();
        main.findViewById(R.id.tv_secure).performClick();
        // Built through an ActivityController rather than MineTesting.start, so the test can pause
        // and resume this screen later.
        ActivityController<SecureActivity> screen = Robolectric.buildActivity(SecureActivity.class, opened().intent).setup();
        SecureActivity secure = screen.get();
        waitFor(() -> text(secure, R.id.tv_real_name_state).equals("已认证") && text(secure, R.id.tv_password_state).equals("未设置"));
        secure.findViewById(R.id.ll_password).performClick();
        Activity password = MineTesting.start(opened().intent);
        password.findViewById(R.id.tv_send_code).performClick();
        // Tapping send makes the server create an SMS code for the phone number, which the test
        // then reads back from the store.
        waitFor(() -> server.store().smsCode("13800000001") != null);
        ((EditText) password.findViewById(R.id.et_code)).setText("000000".equals(server.store().smsCode("13800000001")) ? "111111" : "000000");
        ((EditText) password.findViewById(R.id.et_password)).setText("246810");
        password.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) password.findViewById(R.id.et_code)).setText(server.store().smsCode("13800000001"));
        password.findViewById(R.id.tv_confirm).performClick();
        waitFor(password::isFinishing);
        assertEquals("246810", server.store().user(1).get("password_1").getAsString());
        // Pausing and resuming makes the security screen refresh its states, which must now show
        // the password as set.
        screen.pause().resume();
        waitFor(() -> text(secure, R.id.tv_password_state).equals("已设置"));
    }

    @Test
    public void realNameIsVerifiedByFace() throws Exception {
        Activity secure = open("100003", "abc123", R.id.tv_secure);
        waitFor(() -> text(secure, R.id.tv_real_name_state).equals("未认证"));
        secure.findViewById(R.id.ll_real_name).performClick();
        Activity realName = MineTesting.start(opened().intent);
        ((EditText) realName.findViewById(R.id.et_name)).setText("Carol");
        ((EditText) realName.findViewById(R.id.et_id_card)).setText("12345");
        realName.findViewById(R.id.tv_submit).performClick();
        // An ID number of the wrong form is refused with a toast.
        waitFor(() -> "身份证号码无效".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) realName.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        realName.findViewById(R.id.tv_submit).performClick();
        waitFor(realName::isFinishing);
        // The face query request must carry a Nonce field, and on success both the server record
        // of user 3 and the cached login user info are marked verified.
        assertTrue(server.last("v1/login/queryFaceRecord").body.has("Nonce"));
        assertEquals(1, server.store().user(3).get("is_real_name").getAsInt());
        assertEquals(1, UserManager.getInstance().getLoginUserInfo().getUserInfo().getIdentity_verified());

        // An order answered without its face data verifies nobody.
        server.on("v1/login/getAdvFaceId", c -> null);
        // Clears the cached flag so the last assertion shows whether this second run set it.
        UserManager.getInstance().getLoginUserInfo().getUserInfo().setIdentity_verified(0);
        Activity again = MineTesting.start(realName.getIntent());
        ((EditText) again.findViewById(R.id.et_name)).setText("Carol");
        ((EditText) again.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        again.findViewById(R.id.tv_submit).performClick();
        // The failed order ends in the network-error toast and leaves the cached flag at 0.
        waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, UserManager.getInstance().getLoginUserInfo().getUserInfo().getIdentity_verified());
    }

    @Test
    public void adolescentModeIsSetWithACodeAndOnlyThatCodeTurnsItOff() throws Exception {
        // Writes an empty value under the adolescent key before the screen opens; the tip checked
        // next is the one for setting a code.
        MMKV.defaultMMKV().encode("enable_adolescent", "");
        Activity on = open("100001", "123456", R.id.tv_adolescent);
        assertEquals("设置4位密码开启青少年模式", text(on, R.id.tv_tip));
        ((EditText) on.findViewById(R.id.code_view)).setText("1234");
        // Entering four digits acts at once, so the toast and finishing are checked without
        // waiting.
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(on.isFinishing());
        // A fresh screen from the same intent sees the stored code and asks for it to turn the
        // mode off.
        Activity off = MineTesting.start(on.getIntent());
        assertEquals("输入密码关闭青少年模式", text(off, R.id.tv_tip));
        ((EditText) off.findViewById(R.id.code_view)).setText("9999");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(off.isFinishing());
        ((EditText) off.findViewById(R.id.code_view)).setText("1234");
        assertTrue(off.isFinishing());
        // The default "x" would come back for a missing key, so this requires the key to hold an
        // empty value after the mode is turned off.
        assertEquals("", MMKV.defaultMMKV().decodeString("enable_adolescent", "x"));
        // Runs any tasks still queued on the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
