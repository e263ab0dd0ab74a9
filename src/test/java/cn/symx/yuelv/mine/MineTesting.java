package cn.symx.yuelv.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.cosmo.account.ui.account.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/**
 * Steps the Mine tests share: sign in and open the Mine tab, wait for the network, start the screen
 * the app opened, and tell which route the app navigated to. A route with no screen in this build
 * goes to the router's degrade service, which keeps its postcard.
 */
final class MineTesting {
    /** A screen the app opened: the route's path and the extras it was given. */
    static final class Opened {
        final String path;
        final Bundle extras;
        final Intent intent;

        Opened(String path, Bundle extras, Intent intent) {
            this.path = path;
            this.extras = extras == null ? new Bundle() : extras;
            this.intent = intent;
        }
    }

    private static final List<Postcard> LOST = new ArrayList<>();

    /** The router's degrade service in the tests: keeps the postcards of routes with no screen. */
    public static final class LostRoutes implements DegradeService {
        @Override
        public void onLost(Context context, Postcard postcard) {
            LOST.add(postcard);
        }

        @Override
        public void init(Context context) {
        }
    }

    private MineTesting() {
    }

    static StubServer server() throws Exception {
        StubServer server = StubBackend.start();
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/mine_test/lost", "mine_test", -1, Integer.MIN_VALUE);
        warehouse("providersIndex").put(DegradeService.class.getName(), meta);
        warehouse("routes").put(meta.getPath(), meta);
        LOST.clear();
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
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (!LOST.isEmpty()) {
                Postcard postcard = LOST.remove(0);
                return new Opened(postcard.getPath(), postcard.getExtras(), null);
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return new Opened(pathOf(next), next.getExtras(), next);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen opened");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The main looper's clock moves on with the wait (a request may first wait on a delay).
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String pathOf(Intent intent) throws Exception {
        for (RouteMeta meta : warehouse("routes").values()) {
            if (meta.getDestination().getName().equals(intent.getComponent().getClassName())) {
                return meta.getPath();
            }
        }
        return intent.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> warehouse(String name) throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name);
        field.setAccessible(true);
        return (Map<String, RouteMeta>) field.get(null);
    }
}
