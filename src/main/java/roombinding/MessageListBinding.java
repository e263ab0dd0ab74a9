/*
 * Wraps a single RecyclerView as a ViewBinding.
 */
package roombinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The view of MessageFragment: its list of messages.
 */
public final class MessageListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public MessageListBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // The list is the root, so the view the fragment gets from this binding is the list alone,
        // with no container around it.
        return recyclerView;
    }
}
