/*
 * Data binding for room_dialog_sort_mic with no bound children. The root is mapped, tagged with
 * the binding and invalidated, and later rebinds have nothing to evaluate.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

/**
 * Binds room_dialog_sort_mic (no view of it is read yet).
 */
public final class RoomDialogSortMicBinding extends ViewOnlyBaseBinding {

    /**
     * Left empty, so the one-slot array from mapBindings holds only the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
    }

    /**
     * Nonzero means a rebind is pending; the initial -1 is overwritten with 1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public RoomDialogSortMicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewIds));
    }

    private RoomDialogSortMicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast to LinearLayout right after this call.
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        // Always false: nothing is observed.
        return false;
    }
}
