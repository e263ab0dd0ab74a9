package app.listener;

import android.view.View;

import app.room.gift.RoomManager;
import com.star.cosmo.room.ui.rank.RoomRankDialog;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/** The room screen's rank button (kind 4): opens the room's rank list, with the managers' view for the owner or an admin. */
public final class OnClickDispatcher implements View.OnClickListener {
    public final RoomBaseFragment fragment;

    public OnClickDispatcher(RoomBaseFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        new RoomRankDialog(fragment.getRoomId(), manager.isSelfRoomOwner() || manager.isInitialized).show(fragment.getChildFragmentManager(), null);
    }
}
