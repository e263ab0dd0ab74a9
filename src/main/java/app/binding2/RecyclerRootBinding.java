/*
 * Binds a layout whose root view is itself the RecyclerView, with no id lookup table. It follows
 * the same sequence as the other bindings: map, tag, mark dirty, request rebind, then clear the
 * flag on execute.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

public final class RecyclerRootBinding extends RecyclerRootBaseBinding {

    public long dirtyFlags = -1L;

    public RecyclerRootBinding(DataBindingComponent bindingComponent, View view) {
        // With 1 slot and no id table, only the root fills slot 0, so the cast succeeds only if
        // the root is a RecyclerView.
        super(bindingComponent, view
                , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0] //recyclerView
        );

        // The RecyclerView is the root, so this clears the root's plain tag before the keyed
        // binding tag is set.
        recyclerView.setTag(null); //recyclerView
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both the -1 initial value and 1 count as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
