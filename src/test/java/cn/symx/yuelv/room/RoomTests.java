package cn.symx.yuelv.room;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.ConfigHolder;
import app.floating.FloatViewLifecycle;
import com.hjq.window.EasyWindow;
import app.room.gift.RoomManager;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.R;
import router.ARouterNavigator;
import user.manager.UserManager;

/** The room area's test steps: sign in at the start, enter a room as the room lists do, wait. */
final class RoomTests {
    private RoomTests() {
    }

    /** Signs in on the sign-in screen and opens the main screen it starts. */
    static MainActivity signIn(String account, String password) throws Exception {
        RoomManager.instanceHolder.getInstance().exitRoom();
        return Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(account, password)).setup().get();
    }

    /** Leaves the room and signs out, as the next test (of any area) expects to start. */
    static void signOut() {
        RoomManager.instanceHolder.getInstance().exitRoom();
        // The floating window's watch of the screens ends with the room (as leaving it does in the app).
        FloatViewLifecycle lifecycle = FloatViewLifecycle.instance;
        if (lifecycle != null) lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
        FloatViewLifecycle.instance = null;
        EasyWindow.cancelAll();
        UserManager.getInstance().logout();
    }

    /** Enters the room as a room list does (ConfigHolder, then the route) and opens the room screen. */
    static RoomCommonActivity enterRoom(FragmentActivity from, int roomId) throws Exception {
        ConfigHolder.Companion.getInstance().enterRoom(from, roomId, token -> {
            ARouterNavigator.build(RoomCommonActivity.PATH).withInt(RoomCommonActivity.EXTRA_ROOM_ID, roomId).navigation();
            return kotlin.Unit.INSTANCE;
        });
        return open(AppStartTest.await(from));
    }

    static RoomCommonActivity open(Intent intent) {
        RoomCommonActivity room = Robolectric.buildActivity(RoomCommonActivity.class, intent).setup().get();
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        waitFor(() -> manager.isReady && seats(room).getAdapter().getItemCount() > 0 && !manager.seats.isEmpty());
        return room;
    }

    static RoomBaseFragment screen(FragmentActivity room) {
        return (RoomBaseFragment) room.getSupportFragmentManager().findFragmentById(R.id.roomContainer);
    }

    static RecyclerView seats(FragmentActivity room) {
        return (RecyclerView) ((android.view.ViewGroup) room.findViewById(R.id.seatContainer)).getChildAt(0);
    }

    /** Taps the seat at the position of the seat page (seat position + 1). */
    static void tapSeat(FragmentActivity room, int position) {
        RecyclerView list = seats(room);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
