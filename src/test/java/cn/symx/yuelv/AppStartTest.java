package cn.symx.yuelv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.CosmoApplication;
import com.star.cosmo.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.cosmo.di.ApplicationComponent;
import stubserver.StubServer;
import user.manager.UserManager;

/**
 * The start, as a phone runs the app: the stub server, the base-URL setting, the Application from
 * the manifest, then the launcher Activity, which forwards to the sign-in screen; signed in there
 * (seed user 100001 / 123456), the main screen opens. Prints the texts of each screen and saves a
 * screenshot as target/screen-<Activity>.png (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsAtTheMainScreenThroughTheStubServer() throws Exception {
        StubServer server = StubBackend.start();
        UserManager.getInstance().logout();
        CosmoApplication application = (CosmoApplication) RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();

        // Nobody is signed in: the start forwards to the sign-in screen, which opens the main one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(show(login).contains("验证码登录"));
        ((EditText) login.findViewById(R.id.et_account)).setText("100001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        next = await(login);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        List<String> texts = show(main);
        assertTrue(texts.containsAll(List.of("首页", "广场", "消息", "我的")));
        ApplicationComponent component = (ApplicationComponent) application.generatedComponent();
        assertEquals(server.baseUrl(), component.retrofit().baseUrl().toString());
    }

    /** The next activity the given one starts, waiting up to 10 s for the network. */
    public static Intent await(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started by " + activity);
    }

    /** Prints the visible texts of the activity and saves its screenshot under target/. */
    public static List<String> show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
