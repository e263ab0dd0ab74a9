/*
 * Holds the views of a layout whose root is a StateLayout wrapping a RecyclerView. getRoot returns
 * the first StateLayout passed to the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

public final class StateRecyclerBinding implements ViewBinding {

    public final StateLayout rootView;

    public final RecyclerView recyclerView;
    /**
     * Set from a separate constructor argument, so it can differ from rootView even though both
     * are StateLayouts.
     */
    public final StateLayout stateLayout;

    public StateRecyclerBinding(StateLayout stateLayout, RecyclerView recyclerView, StateLayout stateLayout2) {
        this.rootView = stateLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
