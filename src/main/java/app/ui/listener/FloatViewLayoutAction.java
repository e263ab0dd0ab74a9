/*
 * On a tap of the floating window, reopens the room screen for the room id held in RoomManager's
 * mic state.
 */
package app.ui.listener;

import android.view.View;

import com.hjq.window.EasyWindow;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import app.room.gift.RoomManager;
import router.ARouterNavigator;

/** A tap on the floating window: back to the room one is in. */
public final class FloatViewLayoutAction implements EasyWindow.OnClickListener<View> {
    @Override
    public void onClick(EasyWindow<?> window, View view) {
        int roomId = RoomManager.instanceHolder.getInstance().micState.roomId;
        // An id of zero or below counts as not being in a room, and the tap then does nothing.
        if (roomId > 0) {
            ARouterNavigator.build(RoomCommonActivity.PATH).withInt(RoomCommonActivity.EXTRA_ROOM_ID, roomId)
                    .navigation(view.getContext());
        }
    }
}
