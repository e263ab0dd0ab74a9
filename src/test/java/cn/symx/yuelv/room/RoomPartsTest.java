/*
 * Robolectric tests of several room features, each run against a stub backend that is started
 * fresh before every test: the notice list and its paging, the music upload screen opened from a
 * main-screen tab, the floating window shown when the room screen is covered, the gift list reload
 * on resume, and the score list adapter. Most tests sign in through RoomTests and enter room 10 or
 * 11. They then check both the views and the requests the stub server recorded, using received()
 * or last(path). Some checks read internals directly: the fragment's binding, RoomManager's
 * singleton state and EasyWindow's static window list.
 */
package cn.symx.yuelv.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.material.tabs.TabLayout;
import com.hjq.window.EasyWindow;
import com.star.cosmo.common.bean.NoticeBean;
import com.star.cosmo.room.bean.ContributeList;
import com.star.cosmo.common.db.Order;
import com.star.cosmo.common.event.LogoutEvent;
import com.star.cosmo.common.event.OrderEvent;
import com.star.cosmo.common.event.ResumeEvent;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.room.gift.AppEventBus;
import app.room.gift.RoomManager;
import app.room.ui2.UserScoreAdapter;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import room.ui.message.RoomMessageFragment;
import stubserver.StubServer;

/**
 * The room's official notices, uploading music, the floating "back to room" window, reloading the
 * gift lists on resume, the user score list.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPartsTest {
    /**
     * Replaced before every test; the helpers below count or read the requests this server
     * recorded.
     */
    private StubServer server;

    @Before
    public void start() {
        server = StubBackend.start();
    }

    @After
    public void signOut() {
        // Runs even after a failed test, so the room, the floating windows and the login held in
        // process-wide singletons do not carry over into the next test.
        RoomTests.signOut();
    }

    private static RoomMessageFragment notices(RoomCommonActivity room) {
        // Finds the message fragment inside the room screen's fragment by its container id; the
        // cast assumes that container holds a RoomMessageFragment.
        return (RoomMessageFragment) RoomTests.screen(room).getChildFragmentManager().findFragmentById(R.id.messageContainer);
    }

    /** The first-page loads of the notices the server received. */
    private long firstPageLoads() {
        // Counts only page-1 requests to the notice list; comparing this count before and after an
        // event shows whether the event reloaded the list from the top, whatever page-2 loads
        // happen meanwhile.
        return server.received().stream()
                .filter(r -> r.path.equals("v1/room/officialNoticeList") && r.body.get("page").getAsInt() == 1).count();
    }

    private static String roomName(NoticeBean notice) {
        // Assumes each notice in these tests carries an Order as its attached object; any other
        // attachment fails the cast.
        return ((Order) notice.getNoticeItem().attachObject).getRoom_name();
    }

    @Test
    public void noticesListLoadMoreAndEnterTheOrdersRoom() throws Exception {
        RoomCommonActivity room = RoomTests.enterRoom(RoomTests.signIn("100001", "123456"), 10);
        RoomMessageFragment page = notices(room);
        // The first page is requested with a page size of 3, as asserted next, so three rows mean
        // that page has arrived.
        RoomTests.waitFor(() -> page.getAdapter().getData().size() >= 3);
        assertEquals(3, server.last("v1/room/officialNoticeList").body.get("pagesize").getAsInt());
        // Newest first: Bob's room's order, then Alice's.
        assertEquals("Bob的房间", roomName(page.getAdapter().getData().get(0)));
        assertEquals("Alice的房间", roomName(page.getAdapter().getData().get(1)));

        // The end of the list (shown, or reached by scrolling) loads the next page.
        if (page.getAdapter().getData().size() == 3) page.getAdapter().getLoadMoreModule().loadMoreToLoading();
        // Page 2 adds exactly one row, and the two checks below confirm that page 2 was requested
        // and that the module then reports End, so no further page is loaded.
        RoomTests.waitFor(() -> page.getAdapter().getData().size() == 4);
        assertEquals(2, server.last("v1/room/officialNoticeList").body.get("page").getAsInt());
        assertEquals(LoadMoreStatus.End, page.getAdapter().getLoadMoreModule().getLoadMoreStatus());

        RecyclerView list = page.mBinding.recyclerView;
        // Under Robolectric the list has no layout until it is measured and laid out by hand;
        // without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        // The order of the room one is in: only the toast.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_join).performClick();
        // Drains the main looper and advances its clock by 1100 ms, so delayed posts triggered by
        // the click also run before the toast is read.
        RoomTests.idle();
        assertEquals("你已在房间中", ShadowToast.getTextOfLatestToast());
        // Another room's order: that room is entered.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_join).performClick();
        // The row 0 order belongs to room 11, so tapping it must send joinRoom with room_id 11
        // rather than only show the toast.
        RoomTests.waitFor(() -> server.received().stream().anyMatch(r -> r.path.equals("v1/room/joinRoom")
                && "11".equals(r.body.get("room_id").getAsString())));
    }

    @Test
    public void aNewOrderReloadsAtTheTopElseShowsTheHint() throws Exception {
        RoomCommonActivity room = RoomTests.enterRoom(RoomTests.signIn("100001", "123456"), 10);
        RoomMessageFragment page = notices(room);
        RoomTests.waitFor(() -> page.getAdapter().getData().size() >= 3);
        RecyclerView list = page.mBinding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        // This baseline is taken while the list is still at its top, where an OrderEvent reloads
        // page 1 directly and the unread hint stays hidden.
        long loads = firstPageLoads();
        EventBus.getDefault().post(new OrderEvent());
        RoomTests.waitFor(() -> firstPageLoads() > loads);
        TextView hint = page.mBinding.tvUnReadCount;
        assertEquals(View.GONE, hint.getVisibility());

        // Scrolled away from the top of a short list.
        list.scrollToPosition(2);
        // Measuring the list exactly 60 px tall shows only part of a row; after scrolling to
        // position 2, the first visible position is past 0, which the next assert checks.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 60);
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // Away from the top, the same event shows the hint instead.
        EventBus.getDefault().post(new OrderEvent());
        RoomTests.idle();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("新消息", hint.getText().toString());
        long before = firstPageLoads();
        // Tapping the hint reloads page 1 and hides the hint again.
        hint.performClick();
        RoomTests.waitFor(() -> firstPageLoads() > before);
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void uploadMusicFromTheMineTabShowsAndCopiesTheAddress() throws Exception {
        MainActivity main = RoomTests.signIn("100001", "123456");
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        // Selects the fourth tab and drains the looper so its content is attached before the
        // upload entry is looked up.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_upload_music).performClick();
        // Robolectric records the started intent instead of launching it, so the upload screen is
        // built by hand from that same intent.
        Intent next = shadowOf(RoomTests.app()).getNextStartedActivity();
        assertEquals(UploadMusicRoomActivity.class.getName(), next.getComponent().getClassName());
        UploadMusicRoomActivity upload = Robolectric.buildActivity(UploadMusicRoomActivity.class, next).setup().get();
        String address = ((TextView) upload.findViewById(R.id.tv_search)).getText().toString();
        assertTrue(address.startsWith("https://"));
        upload.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) upload.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must place exactly the shown address as the first item of the primary
        // clip.
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static List<EasyWindow<?>> windows() {
        try {
            Field showing = EasyWindow.class.getDeclaredField("showing");
            showing.setAccessible(true);
            return (List<EasyWindow<?>>) showing.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Another screen comes over the room screen, which is paused first as on a device. */
    private static Activity cover(Activity room) {
        // The room screen is paused before the other screen is created, matching the order on a
        // device; the tests below expect the floating window to appear after this.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(room);
        return Robolectric.buildActivity(UploadMusicRoomActivity.class).setup().get();
    }

    @Test
    public void leavingTheRoomScreenShowsTheFloatingWindowBackAndClose() throws Exception {
        // Another screen while still in the room.
        Activity other = cover(RoomTests.enterRoom(RoomTests.signIn("100001", "123456"), 10));
        RoomTests.waitFor(() -> windows().size() == 1);
        View window = windows().get(0).getContentView();
        assertNotNull(window.findViewById(R.id.iv_img));

        // Tapping the window body starts the room screen with room id 10; the covering activity
        // records that intent.
        window.findViewById(R.id.ll_layout).performClick();
        Intent back = shadowOf(other).getNextStartedActivity();
        assertEquals(RoomCommonActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(10, back.getIntExtra(RoomCommonActivity.EXTRA_ROOM_ID, 0));
        // Back in the room screen and out of it again: the window shows again.
        cover(RoomTests.open(back));
        RoomTests.waitFor(() -> windows().size() == 1);
        window = windows().get(0).getContentView();

        window.findViewById(R.id.iv_close).performClick();
        // The close icon leaves the room: roomId returns to -1, exitRoom is sent for room 10 and
        // the window list empties.
        RoomTests.waitFor(() -> RoomManager.instanceHolder.getInstance().micState.roomId == -1);
        assertEquals("10", server.last("v1/room/exitRoom").body.get("room_id").getAsString());
        assertTrue(windows().isEmpty());
    }

    @Test
    public void aLogoutOrACrashInTheRoomLeavesIt() throws Exception {
        cover(RoomTests.enterRoom(RoomTests.signIn("100001", "123456"), 10));
        RoomTests.idle();
        assertEquals(1, windows().size());
        // A LogoutEvent on its own, without RoomTests.signOut, must leave the room and remove the
        // window.
        EventBus.getDefault().post(new LogoutEvent());
        RoomTests.idle();
        assertEquals(-1, RoomManager.instanceHolder.getInstance().micState.roomId);
        assertTrue(windows().isEmpty());

        RoomCommonActivity room = RoomTests.enterRoom(RoomTests.signIn("100001", "123456"), 11);
        // Calls the default uncaught exception handler directly, so the installed handler runs
        // without the test thread dying. The handler must finish the room screen and send exitRoom
        // for room 11.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        // The logout above may already have recorded an exitRoom on this server, so the room_id 11
        // check tells the new exit request apart.
        RoomTests.waitFor(() -> room.isFinishing() && server.last("v1/room/exitRoom") != null
                && "11".equals(server.last("v1/room/exitRoom").body.get("room_id").getAsString()));
        assertEquals(-1, RoomManager.instanceHolder.getInstance().micState.roomId);
    }

    @Test
    public void resumingTheAppReloadsTheGiftLists() throws Exception {
        RoomTests.signIn("100001", "123456");
        // Emptying the first gift list makes a reload visible, because only a refetch can fill it
        // again.
        AppEventBus.instance.getGiftLists()[0] = Collections.emptyList();
        EventBus.getDefault().post(new ResumeEvent());
        // A room entry of the test before may still be loading the lists: wait for this server's requests too.
        RoomTests.waitFor(() -> !AppEventBus.instance.getGiftLists()[0].isEmpty()
                && server.last("v1/gift/bag") != null && server.last("v1/goods/decorationList") != null);
    }

    @Test
    public void theUserScoreListShowsMedalsForTheFirstThreeThenRanks() {
        // A bare Activity is enough here because the adapter is attached to a plain RecyclerView,
        // without the room screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ContributeList.Contribute> rows = new ArrayList<>();
        // Four rows with scores 100, 99, 98 and 97 and user ids 1 to 4, so the row at index 3 is
        // fourth place with the name built from index 3.
        for (int i = 0; i < 4; i++) {
            rows.add(new ContributeList.Contribute(100 - i, new ContributeList.Contribute.UserInfo(i + 1, "用户" + i, null)));
        }
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new UserScoreAdapter(rows));
        host.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first row shows the medal image in place of the rank text, and its value text is its
        // score of 100.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_rank).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_rank).getVisibility());
        assertEquals("100", ((TextView) first.findViewById(R.id.tv_value)).getText().toString());
        View fourth = list.findViewHolderForAdapterPosition(3).itemView;
        // The fourth row shows its 1-based rank, 4, as text and no medal.
        assertEquals(View.GONE, fourth.findViewById(R.id.iv_rank).getVisibility());
        assertEquals("4", ((TextView) fourth.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("用户3", ((TextView) fourth.findViewById(R.id.tv_name)).getText().toString());
    }
}
