package app.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the seat page (layout room_fragment_normal_seat_page): the list is the root. */
public final class SeatPageBinding implements ViewBinding {
    public final RecyclerView root;
    public final RecyclerView rvList;

    public SeatPageBinding(RecyclerView root, RecyclerView rvList) {
        this.root = root;
        this.rvList = rvList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
