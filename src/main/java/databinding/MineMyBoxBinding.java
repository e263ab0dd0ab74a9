/*
 * Binds the my-box layout: the frame root, a recycler view, a state layout and a refresh layout.
 * The constructor only stores the views passed to it, and getRoot returns the frame root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/** Views of mine_fragment_my_box (MyBoxFragment): the grid of fragments (items). */
public final class MineMyBoxBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    /**
     * A view separate from rootView, unlike DecorationListBinding, where the two are the same.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public MineMyBoxBinding(FrameLayout rootView, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
