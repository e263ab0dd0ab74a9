package app.room.ui;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/** What a top animation of RoomTopAnimationReference hands on when it ends: the room screen it runs on. */
public final class BoxItemClickListener {
    public final RoomBaseFragment fragment;

    public BoxItemClickListener(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }
}
