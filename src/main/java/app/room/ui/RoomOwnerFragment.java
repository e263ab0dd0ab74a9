package app.room.ui;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/**
 * The room screen as its owner sees it: the room's details come from the room screen's view model.
 */
public final class RoomOwnerFragment extends RoomBaseFragment {
    public static final int COMPANION = 0;
}
