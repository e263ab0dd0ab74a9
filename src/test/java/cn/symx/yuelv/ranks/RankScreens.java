package cn.symx.yuelv.ranks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import user.manager.UserManager;

/** The app from its start for the rank tests: signed in on the login screen, the main screen. */
final class RankScreens {
    static MainActivity signedIn(String account, String password) throws Exception {
        StubBackend.start();
        return Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(account, password)).setup().get();
    }

    /** Waits up to 10 s (idling the main looper) until the texts shown under view contain all of these. */
    static List<String> waitForTexts(View view, String... expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            // Frames (layout of the pages) are due a little later: let the clock run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            texts.clear();
            collect(view, texts);
            if (texts.containsAll(List.of(expected))) return texts;
            Thread.sleep(50);
        }
        throw new AssertionError("not shown: " + List.of(expected) + " in " + texts);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
