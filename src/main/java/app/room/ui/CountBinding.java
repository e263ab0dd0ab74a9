package app.room.ui;

import com.star.cosmo.room.ui.roombase.RoomCommonFragment;

/** What a middle animation of MiddleAnimationReference hands on when it ends: the room screen and its count (p5). */
public final class CountBinding {
    public final RoomCommonFragment fragment;
    public final int count;

    public CountBinding(RoomCommonFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }
}
