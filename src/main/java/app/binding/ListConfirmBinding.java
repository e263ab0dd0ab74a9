/*
 * Data binding for a layout holding a RecyclerView list and a confirm TextView, which are stored
 * in the parent's rvList and buyText fields. The dirty flags are guarded by the binding's own
 * monitor. Because there are no variables or observable fields, a rebind just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListConfirmBinding extends RecyclerTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array gets the list and slot 2 gets the confirm view. Slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(cn.symx.yuelv.R.id.rv_list, 1);
        sViewsWithIds.put(cn.symx.yuelv.R.id.tv_confirm, 2);
    }

    public long mDirtyFlags;

    public ListConfirmBinding(DataBindingComponent mc, View root) {
        this(mc, root, ViewDataBinding.mapBindings(mc, root, 3, null, sViewsWithIds));
    }

    // views are mapped before the parent constructor runs, which keeps the list and the confirm button
    private ListConfirmBinding(DataBindingComponent mc, View root, Object[] views) {
        super(mc, root, (RecyclerView) views[1], (TextView) views[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Storing this binding under the data-binding tag key lets it be looked up from the root
        // view later.
        root.setTag(cn.symx.yuelv.R.id.dataBinding, this);
        // The flags are set under the same lock that executeBindings() and hasPendingBindings() use, so hasPendingBindings() reports true until
        // executeBindings() clears them.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
       }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so callers learn that no variable was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
