/*
 * Binds a LinearLayout-rooted layout with one id-mapped RecyclerView that the base class does not
 * receive, since its constructor takes only the component and root. The constructor maps views
 * with viewIds, casts slot 1 locally, tags the root, sets dirtyFlags to 1 under the instance lock
 * and requests a rebind. executeBindings clears the flag, and invalidateAll sets it again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

public final class ViewListBinding extends ViewOnlyBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_list, 1);
    }

    public long dirtyFlags = -1L;

    public ViewListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for rv_list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ViewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Mapped view without a field in the base binding.
        RecyclerView rvList = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Pending until executeBindings() sets it to zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
