package cn.symx.yuelv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tells which screen the app opened: a started activity, or a route with no screen in this build, which goes to the
 * router's degrade service (installed by {@link #install()}), which keeps its postcard.
 */
public final class OpenedScreens {
    /** A screen the app opened: the route's path and the extras it was given. */
    public static final class Opened {
        public final String path;
        public final Bundle extras;
        public final Intent intent;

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

    private OpenedScreens() {
    }

    /** Hands the router the tests' degrade service and forgets the routes lost before. */
    public static void install() throws Exception {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/test/lost", "test", -1, Integer.MIN_VALUE);
        warehouse("providersIndex").put(DegradeService.class.getName(), meta);
        warehouse("routes").put(meta.getPath(), meta);
        LOST.clear();
    }

    /** The next screen the app opened (waiting up to 10 s). */
    public static Opened next() throws Exception {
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
        throw new AssertionError("no screen opened; last toast: " + ShadowToast.getTextOfLatestToast());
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
