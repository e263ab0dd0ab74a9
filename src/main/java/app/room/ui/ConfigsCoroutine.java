package app.room.ui;

import com.star.cosmo.room.ui.roombase.RoomCommonFragment;

/** What a top animation of TopAnimationReference hands on when it ends: the room screen it runs on. */
public final class ConfigsCoroutine {
    public final RoomCommonFragment fragment;

    public ConfigsCoroutine(RoomCommonFragment fragment) {
        this.fragment = fragment;
    }
}
