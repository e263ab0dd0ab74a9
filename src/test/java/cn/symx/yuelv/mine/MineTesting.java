package cn.symx.yuelv.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.symx.yuelv.OpenedScreens;
import cn.symx.yuelv.OpenedScreens.Opened;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/**
 * Steps the Mine tests share: sign in and open the Mine tab, wait for the network, start the screen
 * the app opened, and tell which route the app navigated to. A route with no screen in this build
 * goes to the router's degrade service, which keeps its postcard.
 */
final class MineTesting {
    private MineTesting() {
    }

    static StubServer server() throws Exception {
        StubServer server = StubBackend.start();
        OpenedScreens.install();
        return server;
    }

    /** Signs in on the sign-in screen and opens the main screen on the Mine tab. */
    static MainActivity mineTab(String number, String password) throws Exception {
        server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(number, password)).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Starts the activity the intent names, as the app asked. */
    static <T extends Activity> T start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app opened (waiting up to 10 s). */
    static Opened opened() throws Exception {
        return OpenedScreens.next();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The main looper's clock moves on with the wait (a request may first wait on a delay).
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
