/*
 * Checks the recommend feed, the home tab's first page, against the stub backend. Its adapter list
 * opens with a header row of item type 0 and a footprints row of type 1, followed by room rows of
 * type 2, so room positions start at 2. Footprints come from FootMarkStore and from FootMarkEvent
 * posts on the EventBus. Paging is checked through the page number in the last partyList request
 * the server received, and HomeTesting.opened gives the route and extras a click opened.
 */
package cn.symx.yuelv.home;

import static cn.symx.yuelv.home.HomeTesting.list;
import static cn.symx.yuelv.home.HomeTesting.opened;
import static cn.symx.yuelv.home.HomeTesting.page;
import static cn.symx.yuelv.home.HomeTesting.row;
import static cn.symx.yuelv.home.HomeTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.JsonArray;
import com.star.cosmo.common.event.FootMarkEvent;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.main.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.footmark.FootMarkStore;
import app.home.fragments.HomeFragment4;
import cn.symx.yuelv.R;
import stubserver.StubServer;

/** The recommend feed: header entries, footprints, rooms by page, refresh, entering rooms. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFeedTest {
    /**
     * The adapter data holds rows of every type, header and footprints included.
     */
    private static List<?> rows(HomeFragment4 feed) {
        return ((BaseQuickAdapter<?, ?>) list(feed).getAdapter()).getData();
    }

    private static long rooms(HomeFragment4 feed) {
        // Counts only rows of item type 2, the room rows.
        return rows(feed).stream().filter(r -> ((QuickMultipleEntity) r).getItemType() == 2).count();
    }

    /**
     * The feed counts as loaded once at least one room row is present.
     */
    private static HomeFragment4 feed(MainActivity main) throws Exception {
        HomeFragment4 feed = page(main, "f1000");
        waitFor(() -> rooms(feed) > 0);
        return feed;
    }

    @Test
    public void showsTheHeaderTheFootprintsAndTheRooms() throws Exception {
        // Saves an empty JSON array as the footprint list, so the visit posted below is the only
        // entry.
        FootMarkStore.getInstance().store.encode("user_galnorix_list", "[]");
        MainActivity main = HomeTesting.homeTab("100001", "123456");
        HomeFragment4 feed = feed(main);
        List<?> rows = rows(feed);
        assertEquals(0, ((QuickMultipleEntity) rows.get(0)).getItemType());
        assertEquals(1, ((QuickMultipleEntity) rows.get(1)).getItemType());
        // With the seed alone the feed lists 6 rooms.
        assertEquals(6, rooms(feed));
        QuickMultipleEntity first = (QuickMultipleEntity) rows.get(2);
        assertEquals("Alice的派对", first.getRoom().getRoom_name());
        // The first room row carries both the section title flag and the recommend flag.
        assertTrue(first.getWithTitle() && first.getRoom().getRecommend());
        assertEquals(1, HomeTesting.server().last("v1/home/partyList").body.get("page").getAsInt());
        // A visited room (the room screen posts it) comes first in the footprints row.
        EventBus.getDefault().post(new FootMarkEvent(1003, "蒙面聊天室", "", false));
        waitFor(() -> {
            // The footprints row gets its list only once the posted event is handled, so the wait
            // is on that list.
            List<?> marks = ((QuickMultipleEntity) rows(feed).get(1)).getFootMarkList();
            return marks != null && marks.size() == 1;
        });
        // The footprints row holds its own list, which row lays out like the feed itself.
        RecyclerView marks = row(list(feed), 1).findViewById(R.id.rv_galnorix);
        assertEquals("蒙面聊天室", ((TextView) row(marks, 0).findViewById(R.id.tv_name)).getText().toString());
        // The visit is also written to FootMarkStore, not only shown in the row.
        assertEquals("蒙面聊天室", FootMarkStore.getInstance().getFootMarks().get(0).getName());
        row(marks, 0).performClick();
        assertEquals(1003, ((Bundle) opened()[1]).getInt("extraRoomId"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndPullToRefreshStartsAgainFromTheFirst() throws Exception {
        StubServer server = HomeTesting.server();
        // The 55 added rooms and the 6 seed rooms make 61; the first page shows 50 and loading
        // more appends the other 11.
        Runnable remove = HomeTesting.addRooms(server, 99, 55);
        try {
            MainActivity main = HomeTesting.homeTab("100001", "123456");
            HomeFragment4 feed = feed(main);
            assertEquals(50, rooms(feed));
            ((BaseQuickAdapter<?, ?>) list(feed).getAdapter()).getLoadMoreModule().loadMoreToLoading();
            waitFor(() -> rooms(feed) == 61);
            // After the append, the last request asked for page 2.
            assertEquals(2, server.last("v1/home/partyList").body.get("page").getAsInt());
            HomeTesting.pull(feed.requireView().findViewById(R.id.sr_layout));
            // Pulling asks for page 1 again and replaces the rooms, so the count falls from 61
            // back to 50.
            waitFor(() -> server.last("v1/home/partyList").body.get("page").getAsInt() == 1 && rooms(feed) == 50);
            assertEquals(0, ((QuickMultipleEntity) rows(feed).get(0)).getItemType());
            // The 52 rows are the header, the footprints row and the 50 rooms.
            assertEquals(52, rows(feed).size());
        } finally {
            remove.run();
        }
    }

    @Test
    public void aNextPageThatFailsEndsLoadingMore() throws Exception {
        StubServer server = HomeTesting.server();
        Runnable remove = HomeTesting.addRooms(server, 98, 55);
        try {
            HomeFragment4 feed = feed(HomeTesting.homeTab("100001", "123456"));
            // A room the app can't read, on the second page, fails that page.
            JsonArray rooms = server.store().seed.getAsJsonObject("home").getAsJsonArray("rooms");
            // The room at the end of the seed array is one of the 55 added; with 61 rooms and 50
            // per page it lands on page 2.
            rooms.get(rooms.size() - 1).getAsJsonObject().addProperty("online_num", "many");
            BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) list(feed).getAdapter()).getLoadMoreModule();
            more.loadMoreToLoading();
            // The failed page sets the load-more state to End, and the 50 rooms from the first
            // page stay as they were.
            waitFor(() -> more.getLoadMoreStatus() == LoadMoreStatus.End);
            assertEquals(50, rooms(feed));
        } finally {
            remove.run();
        }
    }

    @Test
    public void tappingARoomOrAHeaderEntryEntersARoom() throws Exception {
        MainActivity main = HomeTesting.homeTab("100001", "123456");
        HomeFragment4 feed = feed(main);
        // Row 3 is the second room, after the header, the footprints row and the first room.
        row(list(feed), 3).performClick();
        Object[] opened = opened();
        assertEquals("/module_room/RoomCommonActivity", opened[0]);
        assertEquals(1002, ((Bundle) opened[1]).getInt("extraRoomId"));
        // The dating entry joins the fullest dating room.
        row(list(feed), 0).findViewById(R.id.iv_dating).performClick();
        opened = opened();
        assertEquals("/module_room/RoomCommonActivity", opened[0]);
        assertEquals(1006, ((Bundle) opened[1]).getInt("extraRoomId"));
    }

    @Test
    public void creatingARoomNeedsTheRealNameCheckWhileTheOwnerEntersHisRoom() throws Exception {
        // User 100002 is expected to lack the real-name check, so the create icon in the
        // footprints row opens a dialog rather than a room.
        MainActivity main = HomeTesting.homeTab("100002", "654321");
        HomeFragment4 feed = feed(main);
        row(list(feed), 1).findViewById(R.id.iv_create_room).performClick();
        // The feed keeps the dialog in realNameDialog; its view exists only after the looper has
        // run the show.
        waitFor(() -> feed.realNameDialog != null && feed.realNameDialog.getView() != null);
        DialogFragment dialog = feed.realNameDialog;
        assertEquals("创建房间需要实名认证", ((TextView) dialog.requireView().findViewById(R.id.tv_content)).getText().toString());
        // The left button opens the real-name route and dismisses the dialog.
        dialog.requireView().findViewById(R.id.tv_left).performClick();
        assertEquals("/module_mine/RealNameAuthenticationActivity", opened()[0]);
        assertFalse(dialog.isAdded());

        MainActivity owner = HomeTesting.homeTab("100001", "123456");
        HomeFragment4 ownerFeed = feed(owner);
        // For user 100001, whose room is 1001, the footprints row's entry turns alive, and the
        // same icon then enters that room without asking for the check.
        waitFor(() -> ((QuickMultipleEntity) rows(ownerFeed).get(1)).isAlive());
        assertEquals("我的房间", ((TextView) row(list(ownerFeed), 1).findViewById(R.id.tv_name)).getText().toString());
        row(list(ownerFeed), 1).findViewById(R.id.iv_create_room).performClick();
        Object[] opened = opened();
        assertEquals("/module_room/RoomCommonActivity", opened[0]);
        assertEquals(1001, ((Bundle) opened[1]).getInt("extraRoomId"));
    }
}
