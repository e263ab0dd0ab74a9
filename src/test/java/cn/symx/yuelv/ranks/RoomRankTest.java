package cn.symx.yuelv.ranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.rank.RoomOpLogFragment;
import com.star.cosmo.room.ui.rank.RoomStatFragment;
import com.star.cosmo.room.ui.rank.RoomUserListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import rank.RankFragment;
import stubserver.StubServer;

/**
 * In a room (room 10, owner Alice): its rank lists, statistics, user groups, kick-outs and log, each
 * page opened with the room id as the room screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRankTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void signedInAsTheOwner() throws Exception {
        main = RankScreens.signedIn("100001", "123456");
        server = StubBackend.start();
    }

    private Fragment page(Fragment page) {
        Bundle arguments = new Bundle();
        arguments.putInt("roomId", 10);
        arguments.putInt("rankType", 2);
        return RankScreens.open(main, page, arguments);
    }

    @Test
    public void showsTheRoomsContributionRank() throws Exception {
        RankScreens.waitForTexts(page(new RankFragment()).requireView(), "1. Carol", "520", "2. Alice", "300");
        JsonObject sent = server.last("v1/rank/getContributionRank").body;
        assertEquals(List.of(0, 10, 1), List.of(sent.get("board_type").getAsInt(), sent.get("room_id").getAsInt(),
                sent.get("time_period").getAsInt()));
    }

    @Test
    public void showsTheRoomsStatisticsForAPeriod() throws Exception {
        View view = page(new RoomStatFragment()).requireView();
        RankScreens.waitForTexts(view, "礼物流水", "820", "礼物数", "4");
        ((TabLayout) view.findViewById(R.id.tab_period)).getTabAt(1).select();
        RankScreens.waitForTexts(view, "920", "14");
        JsonObject sent = server.last("v1/room/getRoomStat").body;
        assertEquals(7 * 86400, sent.get("end_time").getAsInt() - sent.get("start_time").getAsInt());
    }

    @Test
    public void listsUsersByGroupAndLetsAKickedOutUserBackIn() throws Exception {
        JsonObject room = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10");
        room.add("kicked", JsonParser.parseString("{\"3\":{\"minute\":-1}}"));
        View view = page(new RoomUserListFragment()).requireView();
        RankScreens.waitForTexts(view, "Bob", "Carol");
        ((TabLayout) view.findViewById(R.id.tab_period)).getTabAt(2).select();
        RankScreens.waitForTexts(view, "Carol", "解除");
        assertEquals(List.of(10, 3, 1, 50), List.of("room_id", "user_group", "page", "page_size").stream()
                .map(k -> server.last("v1/room/getRoomUserList").body.get(k).getAsInt()).toList());

        view.findViewById(R.id.tv_action).performClick();
        RankScreens.waitFor(() -> ShadowToast.showedToast("解除成功"));
        assertEquals(3, server.last("v1/room/removeKickOut").body.get("to_user_id").getAsInt());
        assertEquals(new JsonObject(), room.getAsJsonObject("kicked"));
        RankScreens.waitFor(() -> !RankScreens.texts(view).contains("Carol"));

        // The operation log shows it first.
        List<String> log = RankScreens.waitForTexts(page(new RoomOpLogFragment()).requireView(), "Alice 解除踢出 Carol");
        assertTrue(log.indexOf("Alice 解除踢出 Carol") < log.indexOf("Alice 踢出房间 Carol"));
        assertEquals(20, server.last("v1/room/getRoomOpLog").body.get("page_size").getAsInt());
    }

    @Test
    public void liftingAKickOutTheServerRefusesShowsItsMessage() throws Exception {
        JsonObject room = server.store().seed.getAsJsonObject("rooms").getAsJsonObject("10");
        room.add("kicked", JsonParser.parseString("{\"3\":{\"minute\":-1}}"));
        View view = page(new RoomUserListFragment()).requireView();
        RankScreens.waitForTexts(view, "Bob", "Carol");
        ((TabLayout) view.findViewById(R.id.tab_period)).getTabAt(2).select();
        RankScreens.waitForTexts(view, "Carol", "解除");
        room.add("kicked", new JsonObject());
        view.findViewById(R.id.tv_action).performClick();
        RankScreens.waitFor(() -> ShadowToast.showedToast("该用户未被踢出"));
        assertTrue(RankScreens.texts(view).contains("Carol"));
    }
}
