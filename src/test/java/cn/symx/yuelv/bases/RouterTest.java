/*
 * Registers two test routes with AppRoutes after TestRouter.attach and navigates three paths
 * through ARouterNavigator. An Activity route shows up as an intent recorded by Robolectric's
 * application shadow, and a Fragment route returns the fragment instance. An unknown path returns
 * null and records no intent.
 */
package cn.symx.yuelv.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import cn.symx.yuelv.TestRouter;
import router.ARouterNavigator;
import router.AppRoutes;

/**
 * ARouter as the start joins it: a route registered through AppRoutes opens its Activity (with the
 * postcard's extras) or returns its Fragment; a path nobody registered opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    /**
     * Public, static and with an implicit no-arg constructor, so each class can be instantiated
     * reflectively from its registered Class.
     */
    public static final class RoutedActivity extends Activity {
    }

    public static final class RoutedFragment extends Fragment {
    }

    @Test
    public void registeredPathsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.attach();
        AppRoutes.register(Map.of("/module_test/RoutedActivity", RoutedActivity.class,
                "/module_test/RoutedFragment", RoutedFragment.class));

        ARouterNavigator.build("/module_test/RoutedActivity").withInt("extraRoomId", 7).navigation();
        // getNextStartedActivity removes the intent it returns, so the check for the unknown path
        // below sees only intents started after this point.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RoutedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("extraRoomId", 0));

        assertTrue(ARouterNavigator.build("/module_test/RoutedFragment").navigation() instanceof RoutedFragment);

        assertNull(ARouterNavigator.build("/module_test/Nowhere").navigation());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
