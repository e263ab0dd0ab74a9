package app.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The view of the room list: the list itself.
 */
public final class RoomListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public RoomListBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return recyclerView;
    }
}
