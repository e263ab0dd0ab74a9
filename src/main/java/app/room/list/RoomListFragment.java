package app.room.list;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.binding2.RoomListBinding;

/**
 * A list of rooms; its top button scrolls it back to the first room (RoomClickListener, kind 1).
 */
public final class RoomListFragment extends BaseBindingFragment<RoomListBinding> {
    public static final int Companion = 0;

    @Override
    public RoomListBinding createBinding() {
        return new RoomListBinding(new RecyclerView(requireContext()));
    }
}
