/*
 * Test helpers shared by the dialog tests. signIn passes straight to the stub backend. show builds
 * a fresh FragmentActivity, themes it with AppTheme, attaches the dialog and flushes the main
 * looper so the dialog's view exists when show returns. waitFor polls a condition while letting
 * posted work run.
 */
package cn.symx.yuelv.dialogs;


import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cosmo.account.ui.account.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.R;
import user.manager.UserManager;

/** Signs in through the login screen and shows a room dialog on a plain host activity. */
final class DialogHost {
    private DialogHost() {
    }

    static void signIn(String account, String password) throws Exception {
        StubBackend.signIn(account, password);
    }

    static <T extends DialogFragment> T show(T dialog) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        dialog.show(host.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Tries up to 200 times with 50 ms sleeps, so about ten seconds at most. It idles the main
     * looper before each check so that callbacks and posted UI work run, then fails with an
     * AssertionError.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met");
    }

}
