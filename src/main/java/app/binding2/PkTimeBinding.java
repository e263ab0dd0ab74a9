/*
 * Binds a LinearLayout-rooted layout with three id-mapped TextViews passed to the base class. The
 * constructor takes the array that mapBindings fills from viewIds, forwards the three slots, tags
 * the root and, under the instance lock, sets dirtyFlags to 1 before requesting a rebind. Later
 * work only toggles that flag: executeBindings zeroes it and invalidateAll sets it again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class PkTimeBinding extends TripleTextAltBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_save, 1);
        viewIds.put(R.id.tv_pk_time, 2);
        viewIds.put(R.id.tv_punishment_time, 3);
    }

    public long dirtyFlags = -1L;

    public PkTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PkTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 2 tv_pk_time, slot 3 tv_punishment_time, slot 1 tv_save, so the
        // base sees them in that order.
        super(bindingComponent, root, ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings() returns true from here until executeBindings() runs.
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
        // No variable is declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
