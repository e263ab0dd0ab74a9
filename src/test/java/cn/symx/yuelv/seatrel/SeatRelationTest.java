/*
 * Drives a CP-layout room's seat relation through the real screens against the stub backend. The
 * helper edits room 10's seeded record, enters as its owner, then opens the settings sheet and its
 * relation entry. Each test works the relation dialog and then checks what the stub stored in that
 * same seeded JSON object, so room10 is state shared by the test and the server. The @After hook
 * strips the two layout properties and exits the room, so later tests see the default room.
 */
package cn.symx.yuelv.seatrel;

import static cn.symx.yuelv.games.GameHost.find;
import static cn.symx.yuelv.games.GameHost.waitWithClock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import app.config.ConfigHolder;
import app.room.dialog.CpRelationDialog;
import app.room.dialog.RelationSelectDialog;
import app.room.dialog.RelationTimeDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import cn.symx.yuelv.games.GameHost;
import router.ARouterNavigator;
import stubserver.StubServer;
import user.manager.UserManager;

/** The seat relation of a CP-layout room, from the app's start: the settings sheet's relation entry, a relation, a time. */
@RunWith(RobolectricTestRunner.class)
public class SeatRelationTest {

    /** Signs in as the owner of room 10, made a CP-layout room, and opens the seat relation sheet from the settings. */
    private static Fragment openRelationSheet(JsonObject room10) throws Exception {
        // Both properties go into the seed before entering, so the room details fetched on entry
        // carry service type 2 and seat layout 4.
        room10.addProperty("service_type", 2);
        room10.addProperty("seat_layout_type", 4);
        RoomCommonActivity room = GameHost.enterRoom("100001", "123456", 10);
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        // the sheet opens for the owner once the room's details, as made above, have come
        waitWithClock(() -> manager.isSelfRoomOwner() && manager.getRoomInfo().getSeat_layout_type() == 4);

        room.findViewById(R.id.tvSetting).performClick();
        // Dialogs are searched under the room fragment held in roomContainer, since that fragment
        // is what find is given.
        Fragment screen = room.getSupportFragmentManager().findFragmentById(R.id.roomContainer);
        // The config dialog appears asynchronously, so the test waits with the clock running
        // instead of asserting right after the tap.
        waitWithClock(() -> find(screen, RoomConfigDialog.class) != null);
        View entry = find(screen, RoomConfigDialog.class).requireView().findViewById(R.id.tv_relation);
        // Checking the entry's visibility before clicking makes a hidden entry fail here rather
        // than later as a missing dialog.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        // Idling runs the work the click posted, so the CpRelationDialog is attached before the
        // caller searches for it.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @After
    public void leaveTheRoom() {
        // Removing the two properties from the seed returns room 10 to its ordinary layout for the
        // tests that follow.
        JsonObject room10 = StubBackend.start().store().seed.getAsJsonObject("rooms").getAsJsonObject("10");
        room10.remove("service_type");
        room10.remove("seat_layout_type");
        RoomManager.instanceHolder.getInstance().exitRoom();
    }

    @Test
    public void ownerSetsTheSeatRelationFromTheSettings() throws Exception {
        StubServer server = StubBackend.start();
        JsonObject room10 = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10");
        Fragment screen = openRelationSheet(room10);
        CpRelationDialog relation = find(screen, CpRelationDialog.class);
        // cpConfList is set once the configs have loaded, and the picks below rely on it.
        waitWithClock(() -> relation.cpConfList != null);

        relation.requireView().findViewById(R.id.tv_relation_pick).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = find(screen, RelationSelectDialog.class).requireView().findViewById(R.id.rv_list);
        // RecyclerView creates view holders only during layout, so measuring and laying the list
        // out at 1000 by 1000 makes row 1's holder exist and become clickable.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Row 1 is the second relation; the assertions below expect it to be stored under the name
        // CP.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        relation.requireView().findViewById(R.id.tv_relation_time).performClick();
        ShadowLooper.idleMainLooper();
        // tv2 is the time choice that the final assertion expects to be stored as 7.
        find(screen, RelationTimeDialog.class).requireView().findViewById(R.id.tv2).performClick();
        relation.requireView().findViewById(R.id.tv_relation_confirm).performClick();
        // The confirm request is asynchronous, and the success toast marks that the stub has
        // written seat_relation, so it is read only after this.
        waitWithClock(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        // room10 is the object the stub server writes to, so a relation set through the UI appears
        // here.
        JsonObject set = room10.getAsJsonObject("seat_relation");
        assertEquals("CP", set.get("name").getAsString());
        assertEquals(7, set.get("time").getAsInt());
    }

    @Test
    public void withoutConfigsThePickIsRefusedAndNothingIsSet() throws Exception {
        StubServer server = StubBackend.start();
        JsonObject room10 = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10");
        // Dropping any earlier relation gives the assertFalse below meaning, since another test's
        // write could otherwise remain.
        room10.remove("seat_relation");
        // The seeded configs are swapped for an empty array, and the old value is kept so the
        // finally block can restore it.
        JsonElement configs = server.store().seed.remove("couple_configs");
        server.store().seed.add("couple_configs", new JsonArray());
        try {
            CpRelationDialog relation = find(openRelationSheet(room10), CpRelationDialog.class);
            waitWithClock(() -> relation.cpConfList != null);
            // The toast is read right after the click with no idling, so the click shows it
            // synchronously.
            relation.requireView().findViewById(R.id.tv_relation_pick).performClick();
            assertEquals("正在获取配置，稍后再试", ShadowToast.getTextOfLatestToast());
            relation.requireView().findViewById(R.id.tv_relation_confirm).performClick();
            // Confirming with nothing picked still reaches the server, and the test waits for the
            // toast of its reply.
            waitWithClock(() -> "关系不存在".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(room10.has("seat_relation"));
            // The dialog stays attached after the refusal.
            assertTrue(relation.isAdded());
        } finally {
            // The configs are restored even if an assertion failed, so other tests still see the
            // seeded list.
            server.store().seed.add("couple_configs", configs);
        }
    }
}
