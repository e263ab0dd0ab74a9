package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

/**
 * Maps the same ids as ViewListBinding, but exposes the RecyclerView at slot 1 through the base
 * field rvList.
 */
public final class RecyclerListBinding2 extends RecyclerListBaseBinding2 {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_list, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and the list at 1.
        this(bindingComponent, root, ViewDataBinding.g(root, 2, viewIds));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // e() stays true until d() runs.
            dirtyFlags = 1L;
        }
        h();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
