package cn.symx.yuelv.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.cosmo.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.symx.yuelv.OpenedScreens;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;

/**
 * Steps the home tests share: sign in and open the main screen (its first tab is the home tab),
 * find the pages the app made, pull to refresh, wait for the network, and tell which route the app
 * navigated to (a route with no screen in this build goes to the router's degrade service).
 */
final class HomeTesting {
    private HomeTesting() {
    }

    static StubServer server() throws Exception {
        StubServer server = StubBackend.start();
        OpenedScreens.install();
        return server;
    }

    /** Signs in on the sign-in screen and opens the main screen, which shows the home tab. */
    static MainActivity homeTab(String number, String password) throws Exception {
        server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(number, password)).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The pager page with the tag, once its view is made. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(MainActivity main, String tag) throws InterruptedException {
        waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static RecyclerView list(Fragment page) {
        return page.requireView().findViewById(R.id.rv_list);
    }

    /** The row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A pull on the refresh layout, as the user's gesture ends it: spinner on, listener told. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Adds rooms of service type 2 to the server's home rooms; the returned task takes them away. */
    static Runnable addRooms(StubServer server, int categoryId, int count) {
        JsonArray rooms = server.store().seed.getAsJsonObject("home").getAsJsonArray("rooms");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject room = new JsonObject();
            room.addProperty("room_id", 5000 + categoryId * 100 + i);
            room.addProperty("room_name", "房间" + i);
            room.addProperty("room_cover", "");
            room.addProperty("category_id", categoryId);
            room.addProperty("owner_id", 0);
            room.addProperty("service_type", 2);
            room.addProperty("kind", 0);
            room.addProperty("online_num", 1);
            rooms.add(room);
            added.add(room);
        }
        return () -> added.forEach(rooms::remove);
    }

    /** The next screen the app opened (waiting up to 10 s): its route and its extras. */
    static Object[] opened() throws Exception {
        OpenedScreens.Opened opened = OpenedScreens.next();
        return new Object[]{opened.path, opened.extras};
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
