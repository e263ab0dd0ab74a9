package cn.symx.yuelv.games;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cosmo.account.ui.account.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.ConfigHolder;
import app.room.gift.RoomManager;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import router.ARouterNavigator;

import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.R;
import user.manager.UserManager;

/** Signs in on the sign-in screen and shows a room game dialog as the room screen shows it. */
public final class GameHost {
    private GameHost() {
    }

    public static void signIn(String account, String password) throws Exception {
        StubBackend.signIn(account, password);
    }

    /** Signs in, enters the room as a room list does (ConfigHolder, then the route) and opens the room screen. */
    public static RoomCommonActivity enterRoom(String account, String password, int roomId) throws Exception {
        RoomManager.instanceHolder.getInstance().exitRoom();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(account, password)).setup().get();
        ConfigHolder.Companion.getInstance().enterRoom(main, roomId, token -> {
            ARouterNavigator.build(RoomCommonActivity.PATH).withInt(RoomCommonActivity.EXTRA_ROOM_ID, roomId).navigation();
            return kotlin.Unit.INSTANCE;
        });
        RoomCommonActivity room = Robolectric.buildActivity(RoomCommonActivity.class, AppStartTest.await(main)).setup().get();
        waitFor(() -> RoomManager.instanceHolder.getInstance().isReady);
        return room;
    }

    /** Shows the dialog on the room screen with the room and activity ids, as the room banner does. */
    public static <T extends DialogFragment> T showInRoom(FragmentActivity room, T dialog, int roomId, int act) {
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        bundle.putInt("act", act);
        dialog.setArguments(bundle);
        dialog.show(room.getSupportFragmentManager(), dialog.getTag());
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** Shows the dialog with the room and activity ids the room banner hands it. */
    public static <T extends DialogFragment> T show(T dialog, int roomId, int act) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        if (roomId > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", roomId);
            bundle.putInt("act", act);
            dialog.setArguments(bundle);
        }
        dialog.show(host.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** The dialog shown in a plain host that the system then recreates (a rotation): what it restores. */
    public static Fragment recreated(DialogFragment dialog) {
        return recreated(Robolectric.buildActivity(FragmentActivity.class), dialog);
    }

    /** The same in the given host, for a dialog whose pages take their view models from the host. */
    public static Fragment recreated(ActivityController<? extends FragmentActivity> host, DialogFragment dialog) {
        host.setup();
        dialog.show(host.get().getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        host.recreate();
        ShadowLooper.idleMainLooper();
        return host.get().getSupportFragmentManager().findFragmentByTag("dialog");
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        assertTrue("condition not met", condition.getAsBoolean());
    }

    /** Waits as {@link #waitFor} does, moving the clock 100 ms a turn (for what the room screen posts with a delay). */
    public static void waitWithClock(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the view as a finger does: a touch down and up at its middle on its window, which reaches whatever lies on top there. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue("shown on the window", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The first child fragment of parent of that type, or null. */
    public static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
