/*
 * Drives the room manager screen for room 10 against the stub backend. A signed-in user opens it
 * through the router, taps a member row and confirms the admin dialog. The tests then check the
 * stub's seeded room record and the last request it received. The owner account adds and removes
 * managers and reloads the list, while another account is turned away with a toast and the seed
 * stays unchanged.
 */
package cn.symx.yuelv.ranks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.room.ui2.AdminActionDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import router.ARouterNavigator;
import stubserver.StubServer;

/** The room's manager settings, opened at their route with the room id, as room settings do. */
@RunWith(RobolectricTestRunner.class)
public class ManagerSettingTest {
    private StubServer server;
    private JsonObject room;

    private ManagerSettingActivity open(String account, String password) throws Exception {
        MainActivity main = RankScreens.signedIn(account, password);
        server = StubBackend.start();
        room = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10");
        // User 2 starts as the only manager, so row 0 (user 2) can be dismissed and row 1 (user 3)
        // appointed.
        room.add("admins", JsonParser.parseString("[2]"));
        ARouterNavigator.build("/module_room/ManagerSettingActivity").withInt("extraRoomID", 10).navigation();
        // Builds the screen from the intent that the route just started, so it receives
        // extraRoomID 10 as a real navigation would.
        return Robolectric.buildActivity(ManagerSettingActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static void tap(ManagerSettingActivity screen, int position) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the pending transaction so that the dialog fragment tagged "admin" is attached
        // before it is looked up.
        screen.getSupportFragmentManager().executePendingTransactions();
        AdminActionDialog dialog = (AdminActionDialog) screen.getSupportFragmentManager().findFragmentByTag("admin");
        ((AlertDialog) dialog.requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsSetsCancelsAndRefreshesTheManagers() throws Exception {
        ManagerSettingActivity screen = open("100001", "123456");
        View list = screen.findViewById(R.id.rv_list);
        RankScreens.waitForTexts(list, "Bob", "管理员", "Carol");

        tap(screen, 1);
        // Appointing row 1 appends user 3, giving [2,3], and the list then shows the manager label
        // twice.
        RankScreens.waitFor(() -> room.getAsJsonArray("admins").toString().equals("[2,3]"));
        RankScreens.waitFor(() -> RankScreens.texts(list).stream().filter("管理员"::equals).count() == 2);
        assertEquals(1, server.last("v1/room/setRoomAdmin").body.get("is_set_admin").getAsInt());

        tap(screen, 0);
        // Tapping row 0 turns user 2 off, so the request carries is_set_admin 0 and to_user_id 2,
        // leaving [3].
        RankScreens.waitFor(() -> room.getAsJsonArray("admins").toString().equals("[3]"));
        assertEquals(0, server.last("v1/room/setRoomAdmin").body.get("is_set_admin").getAsInt());
        assertEquals(2, server.last("v1/room/setRoomAdmin").body.get("to_user_id").getAsInt());

        // A member who joined since shows when the list is loaded again (pull to refresh).
        room.getAsJsonArray("members").add(99);
        screen.refresh();
        RankScreens.waitForTexts(list, "用户99");
        // A refresh reloads the list starting from page 1.
        assertEquals(1, server.last("v1/room/getRoomManagerList").body.get("page").getAsInt());
        // Takes the added member out again so the seeded member list is back as it was.
        room.getAsJsonArray("members").remove(new JsonPrimitive(99));
    }

    @Test
    public void onlyTheOwnerSetsManagers() throws Exception {
        ManagerSettingActivity screen = open("100002", "654321");
        RankScreens.waitForTexts(screen.findViewById(R.id.rv_list), "Bob", "Carol");
        tap(screen, 1);
        // For account 100002 the toast appears and admins stays [2].
        RankScreens.waitFor(() -> "只有房主可以设置管理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[2]", room.getAsJsonArray("admins").toString());
    }
}
