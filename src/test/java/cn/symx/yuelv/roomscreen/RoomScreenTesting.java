/*
 * Helpers shared by the room tests. They sign in to the main screen, enter a room the way the room
 * lists do, wait for its seats, find a laid-out seat view, and tear everything down afterwards.
 * enterRoom depends on signIn having produced a MainActivity and on the router navigation that
 * AppStartTest.await turns into the room activity. waitFor is the polling loop the other helpers
 * and tests use. leave is meant to run after each test to undo the global state these helpers
 * create.
 */
package cn.symx.yuelv.roomscreen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmo.account.ui.account.LoginActivity;
import com.hjq.window.EasyWindow;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.view.avatar.AvatarView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.config.ConfigHolder;
import app.floating.FloatViewLifecycle;
import app.room.gift.RoomManager;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.R;
import router.ARouterNavigator;
import user.manager.UserManager;

/** Signs in at the start and enters a room as the room lists do (as the room tests do). */
final class RoomScreenTesting {
    private RoomScreenTesting() {
    }

    static MainActivity signIn(String account) throws Exception {
        // A room still joined from an earlier test is exited first, so the new sign-in starts
        // outside any room.
        RoomManager.instanceHolder.getInstance().exitRoom();
        return Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(account, "123456")).setup().get();
    }

    static RoomCommonActivity enterRoom(String account, int roomId) throws Exception {
        return enterRoom(signIn(account), roomId);
    }

    static RoomCommonActivity enterRoom(MainActivity main, int roomId) throws Exception {
        // The callback runs when entry is allowed and navigates by route with the room id. The
        // activity built below comes from that navigation.
        ConfigHolder.Companion.getInstance().enterRoom(main, roomId, token -> {
            ARouterNavigator.build(RoomCommonActivity.PATH).withInt(RoomCommonActivity.EXTRA_ROOM_ID, roomId).navigation();
            return kotlin.Unit.INSTANCE;
        });
        RoomCommonActivity room = Robolectric.buildActivity(RoomCommonActivity.class, AppStartTest.await(main)).setup().get();
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        // Waiting stops only when the manager holds this room's info, the seat list has items, and
        // the manager's seats are filled. An older room's info therefore does not satisfy it.
        waitFor(() -> manager.roomInfo != null && manager.roomInfo.getRoom_id() == roomId && seats(room).getAdapter().getItemCount() > 0
                && !manager.seats.isEmpty());
        return room;
    }

    /**
     * Order matters: the room is exited while the user is still signed in, and the floating-view
     * callbacks are unregistered before the static instance is cleared.
     */
    static void leave() {
        RoomManager.instanceHolder.getInstance().exitRoom();
        FloatViewLifecycle lifecycle = FloatViewLifecycle.instance;
        if (lifecycle != null) lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
        FloatViewLifecycle.instance = null;
        EasyWindow.cancelAll();
        UserManager.getInstance().logout();
    }

    static RecyclerView seats(FragmentActivity room) {
        // The seat RecyclerView is taken as the first child of seatContainer. Another layout there
        // would fail this cast.
        return (RecyclerView) ((android.view.ViewGroup) room.findViewById(R.id.seatContainer)).getChildAt(0);
    }

    /** The view of the seat at the position of the seat page (seat position + 1), laid out. */
    static AvatarView seat(FragmentActivity room, int position) {
        RecyclerView list = seats(room);
        list.measure(0, 0);
        // Without measuring and laying out, no view holders exist and
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1200);
        return (AvatarView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each of up to 400 rounds advances the looper clock by 50 ms and also sleeps 50 ms, so
        // background work has about 20 seconds of both kinds of time. A final idle runs before the
        // one assertion.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }
}
