package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the music room screen (route /module_room/MusicRoomActivity, not in the first commit): only the value
 * panel that app.mine.ActionClickListener shows and hides.
 */
public final class MusicRoomBinding implements ViewBinding {
    public final View root;
    public final View flValue;

    public MusicRoomBinding(View root, View flValue) {
        this.root = root;
        this.flValue = flValue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
