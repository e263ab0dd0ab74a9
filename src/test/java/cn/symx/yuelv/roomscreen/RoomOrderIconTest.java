/*
 * Opens the room's orders from the order icon and places one order. The test also checks that the
 * icon's colour differs from the rank icon's. The static shown helper waits for a dialog of a
 * given type among both the room fragment's children and the activity's own fragments. Other tests
 * in the package reuse it.
 */
package cn.symx.yuelv.roomscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.room.order.NewOrderDialog;
import app.room.order.OrderListDialog;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;

/** The room screen's order icon opens the room's orders, where an order is placed and listed. */
@RunWith(RobolectricTestRunner.class)
public class RoomOrderIconTest {
    @After
    public void leave() {
        RoomScreenTesting.leave();
    }

    /**
     * The search checks both places because some dialogs attach under roomContainer's child
     * manager and others on the activity. When several match, the last one found wins. It fails
     * through waitFor's assertion if nothing appears in time.
     */
    static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // A one-element array holds the result because the lambda can only capture effectively
        // final locals.
        Object[] found = {null};
        RoomScreenTesting.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().findFragmentById(R.id.roomContainer).getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) found[0] = f;
            }
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static int colour(View icon) {
        // getCurrent picks the drawable for the view's present state. A background that is not a
        // GradientDrawable there throws ClassCastException.
        return ((GradientDrawable) icon.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void theOrderIconOpensTheOrdersWhereOneIsPlaced() throws Exception {
        StubBackend.start();
        RoomCommonActivity room = RoomScreenTesting.enterRoom("100001", 1001);
        // The order icon has a colour of its own beside the rank icon.
        assertNotEquals(colour(room.findViewById(R.id.ivRank)), colour(room.findViewById(R.id.ivOrder)));
        room.findViewById(R.id.ivOrder).performClick();
        OrderListDialog orders = shown(room, OrderListDialog.class);
        orders.requireView().findViewById(R.id.tv_new_order).performClick();
        // Idling lets the new-order dialog attach before shown looks for it.
        ShadowLooper.idleMainLooper();
        NewOrderDialog order = shown(room, NewOrderDialog.class);
        ((EditText) order.requireView().findViewById(R.id.et_input_message)).setText("陪玩一局");
        ((EditText) order.requireView().findViewById(R.id.et_input_price)).setText("30");
        order.requireView().findViewById(R.id.tv_confirm).performClick();
        // The list dialog reloads its adapter once the order is saved, so the test waits for
        // exactly one entry before reading its info.
        RoomScreenTesting.waitFor(() -> orders.getAdapter().getData().size() == 1);
        assertEquals("陪玩一局", orders.getAdapter().getData().get(0).getOrder_info());
    }
}
