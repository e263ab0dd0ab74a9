package cn.symx.yuelv.messages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.cosmo.account.ui.account.LoginViewModel;
import com.star.cosmo.CosmoApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import user.manager.UserManager;

/** The shared steps of this area's tests: sign in, wait, open the screen a click started, read texts. */
public final class Screens {
    /** Signs in (seed users: 100001/123456 is user 1, 100002/654321 user 2) through LoginViewModel. */
    public static void signIn(String account, String password) throws InterruptedException {
        UserManager.getInstance().logout();
        CosmoApplication app = (CosmoApplication) RuntimeEnvironment.getApplication();
        new ViewModelProvider(new ViewModelStore(), app.getViewModelFactory()).get(LoginViewModel.class)
                .loginByAccount(account, password);
        waitFor(() -> UserManager.getInstance().isLogin());
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // the main clock moves on too, for the delays the app posts
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity started last in this test (by a click or a route), created and shown. */
    public static <T extends Activity> T started(Class<T> type) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started " + next, next != null && type.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
