package cn.symx.yuelv.roomscreen;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.bean.RoomInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.room.dialog.EditBgRoomDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;

/** The background list marks one background: the room's, then the one picked. */
@RunWith(RobolectricTestRunner.class)
public class RoomBackgroundPickTest {
    @After
    public void leave() {
        RoomScreenTesting.leave();
    }

    private static int mark(RecyclerView list, int row) {
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(row).findViewById(R.id.iv_select_bg).getVisibility();
    }

    @Test
    public void pickingABackgroundUnmarksTheOthers() throws Exception {
        StubBackend.start();
        RoomScreenTesting.signIn("100001");
        RoomInfoBean room = new RoomInfoBean();
        room.setRoom_id(1001);
        room.setOwner_id(1);
        room.setRoom_bg("bg/forest.png");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        EditBgRoomDialog dialog = new EditBgRoomDialog(room);
        dialog.show(host.getSupportFragmentManager(), "bg");
        ShadowLooper.idleMainLooper();
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_list);
        RoomScreenTesting.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, mark(list, 0));

        list.getChildAt(2).performClick();
        assertEquals(View.GONE, mark(list, 0));
        assertEquals(View.GONE, mark(list, 1));
        assertEquals(View.VISIBLE, mark(list, 2));
    }
}
