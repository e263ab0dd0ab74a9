package cn.symx.yuelv.square;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.square.async.GiftsCoroutine;
import app.square.async.MomentListFragment;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** The square as a user reaches it: signed in on the login screen, then the main screen's square tab. */
final class SquareScreens {
    private SquareScreens() {
    }

    static StubServer server() {
        StubServer server = StubBackend.start();
        UserManager.getInstance().logout();
        return server;
    }

    /** Signs in on the login screen and opens the main screen at its square tab. */
    static MainActivity squareTab(String account, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = AppStartTest.await(login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        return main;
    }

    static GiftsCoroutine square(MainActivity main) {
        return (GiftsCoroutine) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
    }

    /** The moment list of the square's tab (0 recommend, 1 followed), once it shows. */
    static MomentListFragment list(MainActivity main, int tab) throws Exception {
        GiftsCoroutine square = square(main);
        square.binding.viewPager.setCurrentItem(tab, false);
        waitFor(() -> square.getChildFragmentManager().findFragmentByTag("f" + tab) != null);
        Fragment list = square.getChildFragmentManager().findFragmentByTag("f" + tab);
        return (MomentListFragment) list;
    }

    /** The view of the list's row at position, laid out. */
    static View row(MomentListFragment list, int position) {
        RecyclerView recycler = list.binding.recyclerView;
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the option of the action sheet (or popup button) that shows this text. */
    static void choose(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View option = find(root, text);
        assertTrue("no option " + text, option != null);
        option.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first view of that type in the tree, or null. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits up to 10 s for the network, running the main looper (and its clock, for the requests' delays) meanwhile. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** How many calls of that path the server received. */
    static long calls(StubServer server, String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).count();
    }
}
