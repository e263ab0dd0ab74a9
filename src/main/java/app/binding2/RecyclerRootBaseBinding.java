/*
 * Abstract binding base that exposes a single RecyclerView, stored from the constructor, and
 * passes zero observed fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerRootBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerRootBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
