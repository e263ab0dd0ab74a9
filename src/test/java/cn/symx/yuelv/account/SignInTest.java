/*
 * Drives sign-in and account actions against the shared stub server. Before each test, the server
 * is started and the user signed out. Tests then act either through a real LoginActivity built by
 * Robolectric or directly through view models made by the application's factory. Each result is
 * checked on both sides: on the app through the started intent, a toast or UserManager state, and
 * on the server through its recorded requests and store. Asynchronous work is awaited with
 * waitFor, which polls the main looper for up to 200 rounds of about 50 ms.
 */
package cn.symx.yuelv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.account.LoginViewModel;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.CosmoApplication;
import com.star.cosmo.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** Sign-in and the account's jobs, through the sign-in screen and the account view models. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private StubServer server;

    /**
     * Signing out here means every test starts unsigned, even though the server and its data are
     * shared across tests.
     */
    @Before
    public void signedOut() {
        server = StubBackend.start();
        UserManager.getInstance().logout();
    }

    @Test
    public void signsInWithAccountAndPasswordAndSendsTheToken() throws Exception {
        Activity login = loginScreen("100001", "123456");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), AppStartTest.await(login).getComponent().getClassName());
        // The account number is typed as text but must reach the server as the integer field
        // user_number.
        assertEquals(100001, server.last("v1/login/loginByAccount").body.get("user_number").getAsInt());
        // Kept in MMKV: read back without the in-memory copy.
        UserManager.cachedLoginUserInfo = null;
        // Account 100001 is expected to map to user id 1 in the stub's seed data.
        assertEquals(1, UserManager.getInstance().getLoginUserInfo().getUserInfo().getUser_id());
        // Later calls carry the token: the server knows the user.
        SmsViewModel sms = viewModel(SmsViewModel.class);
        // updatePhoneSms takes no phone argument. The code that lands under 13800000001 is
        // therefore a number the test never passes in.
        sms.updatePhoneSms();
        waitFor(() -> sms.getSmsSent().getValue() != null);
        assertTrue(server.store().smsCode("13800000001") != null);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = loginScreen("100001", "bad");
        login.findViewById(R.id.btn_login).performClick();
        // The toast must carry the server's error text. No activity may start, and UserManager
        // must stay signed out.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void signsInWithAnSmsCode() throws Exception {
        // Account and password are left empty, because this path uses only the phone and code
        // fields.
        Activity login = loginScreen("", "");
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        login.findViewById(R.id.btn_sms_code).performClick();
        // The stub server keeps each issued code in its store, so the test reads the code back
        // instead of receiving an SMS.
        waitFor(() -> server.store().smsCode("13800000002") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.store().smsCode("13800000002"));
        login.findViewById(R.id.btn_sms_login).performClick();
        assertEquals(MainActivity.class.getName(), AppStartTest.await(login).getComponent().getClassName());
        // Phone 13800000002 must resolve to user id 2, a different account from the password
        // sign-in.
        assertEquals(2, UserManager.getInstance().getLoginUserInfo().getUserInfo().getUser_id());
    }

    @Test
    public void checksAPhoneNumber() throws Exception {
        SmsViewModel sms = viewModel(SmsViewModel.class);
        sms.checkPhone("13800000003");
        waitFor(() -> sms.getPhoneRegistered().getValue() != null);
        assertTrue(sms.getPhoneRegistered().getValue());
        // Clearing the LiveData lets the next waitFor wait for the second answer instead of
        // passing on the first, which was true.
        sms.getPhoneRegistered().setValue(null);
        sms.checkPhone("13900000000");
        waitFor(() -> sms.getPhoneRegistered().getValue() != null);
        assertFalse(sms.getPhoneRegistered().getValue());
        // checkPhone sends the phone number under the field name code.
        assertEquals("13900000000", server.last("v1/login/checkPhone").body.get("code").getAsString());
    }

    @Test
    public void resetsThePassword() throws Exception {
        // Each test uses its own phone number, so an account created by one test is not reused by
        // another in the shared store.
        LoginViewModel account = signInBySms("13900000011");
        account.resetPassword("secret9");
        waitFor(() -> account.getPasswordReset().getValue() != null);
        assertEquals("secret9", server.store().userByField("phone", "13900000011").get("password").getAsString());
    }

    @Test
    public void movesTheAccountToANewPhone() throws Exception {
        signInBySms("13900000012");
        SmsViewModel sms = viewModel(SmsViewModel.class);
        sms.rebindSms("13900000013");
        waitFor(() -> server.store().smsCode("13900000013") != null);
        sms.updatePhone("13900000013", server.store().smsCode("13900000013"));
        waitFor(() -> sms.getPhoneUpdated().getValue() != null);
        assertEquals(UserManager.getInstance().getLoginUserInfo().getUserInfo().getUser_id(),
                server.store().userByField("phone", "13900000013").get("user_id").getAsInt());
    }

    @Test
    public void cancelsTheAccount() throws Exception {
        LoginViewModel account = signInBySms("13900000014");
        account.cancellation();
        waitFor(() -> account.getCancelled().getValue() != null);
        assertNull(server.store().userByField("phone", "13900000014"));
        assertFalse(UserManager.getInstance().isLogin());
    }

    /**
     * Builds the sign-in screen directly rather than through the launcher and fills in the two
     * text fields. Clicking is left to the caller.
     */
    private static Activity loginScreen(String account, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        return login;
    }

    /** Signs in by SMS code through LoginViewModel (a new account for a new phone). */
    private LoginViewModel signInBySms(String phone) throws Exception {
        LoginViewModel account = viewModel(LoginViewModel.class);
        account.smsCode(phone);
        waitFor(() -> server.store().smsCode(phone) != null);
        account.loginWithSms(phone, server.store().smsCode(phone));
        waitFor(() -> UserManager.getInstance().isLogin());
        return account;
    }

    /**
     * A fresh ViewModelStore on every call means each call returns a new view model instance,
     * built by the application's factory.
     */
    private static <T extends ViewModel> T viewModel(Class<T> type) {
        CosmoApplication app = (CosmoApplication) RuntimeEnvironment.getApplication();
        return new ViewModelProvider(new ViewModelStore(), app.getViewModelFactory()).get(type);
    }

    /**
     * Checks the condition before each round and once more at the end, so a condition that turns
     * true during the last sleep still passes. After 200 rounds it fails through assertTrue.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Runs whatever is posted to the main looper, then sleeps so background network
            // threads can make progress.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
