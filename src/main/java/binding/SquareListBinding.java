/*
 * Inflates one layout whose root is itself the state layout, then finds the refresh layout and the
 * list inside it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

import cn.symx.yuelv.R;

/** Binds square_fragment_list: a moment list that refreshes by pulling, inside its state layout. */
public final class SquareListBinding implements ViewBinding {
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private SquareListBinding(View root) {
        // The cast requires the layout's root to be a StateLayout; otherwise the constructor
        // throws ClassCastException.
        stateLayout = (StateLayout) root;
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static SquareListBinding inflate(LayoutInflater inflater) {
        return new SquareListBinding(inflater.inflate(R.layout.square_fragment_list, null, false));
    }

    /**
     * The root returned is that same StateLayout.
     */
    @Override
    public View getRoot() {
        return stateLayout;
    }
}
