package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R.ViewIds;

/**
 * Binds a LinearLayout root that holds one RecyclerView in slot 1.
 */
public final class RecyclerListBinding extends RecyclerListBaseBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(ViewIds.rv_list, 1);
    }

    public RecyclerListBinding(c_2 bindingComponent, View view) {
        // 2 is the root slot plus rv_list.
        this(bindingComponent, view, ViewDataBinding.g(view, 2, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private RecyclerListBinding(c_2 bindingComponent, View view, Object[] bindings) {
        // Throws ClassCastException if rv_list in the layout is not a RecyclerView.
        super(bindingComponent, view
                , (RecyclerView) bindings[1] //rv_list
        );

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
