/*
 * Binds the decoration list layout, whose swipe-refresh root holds a recycler view and a state
 * layout. inflate builds the binding from the layout, and getRoot returns the refresh root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.symx.yuelv.R;

import com.drake.statelayout.StateLayout;

/** Views of mine_fragment_decoration_list (one goods page of DecorationActivity). */
public final class DecorationListBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final StateLayout stateLayout;

    public DecorationListBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView, StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        // The root is itself the refresh layout, so this field and rootView are the same object.
        this.swipeRefreshLayout = rootView;
        this.stateLayout = stateLayout;
    }

    public static DecorationListBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot itself. A missing id makes
        // findViewById return null, and that field then stays null.
        View root = inflater.inflate(R.layout.mine_fragment_decoration_list, null, false);
        // Throws ClassCastException if the layout root is not a SwipeRefreshLayout.
        return new DecorationListBinding((SwipeRefreshLayout) root, root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.stateLayout));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
