/*
 * On each click, opens an OrderListDialog for the room the fragment is showing.
 */
package message.interaction.async;

import android.view.View;

import app.room.order.OrderListDialog;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/** The room screen's order button (kind 3): opens the room's order list. */
public final class ViewClickListener implements View.OnClickListener {
    public final RoomBaseFragment fragment;

    public ViewClickListener(RoomBaseFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The room id is read when the click happens. The dialog goes into the fragment's child
        // fragment manager, so it belongs to the room fragment.
        new OrderListDialog(fragment.getRoomId()).show(fragment.getChildFragmentManager(), null);
    }
}
