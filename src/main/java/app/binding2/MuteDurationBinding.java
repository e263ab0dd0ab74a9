/*
 * Binds a LinearLayout-rooted layout with five id-mapped TextViews, all handed to the base class
 * constructor. viewIds drives mapBindings, and the constructor casts and forwards the slots, tags
 * the root, sets dirtyFlags to 1 under the instance lock and requests a rebind. executeBindings,
 * hasPendingBindings and invalidateAll only clear, read or set that flag, since no variables are
 * declared.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class MuteDurationBinding extends FiveTextBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_60, 1);
        viewIds.put(R.id.tv_120, 2);
        viewIds.put(R.id.tv_300, 3);
        viewIds.put(R.id.tv_600, 4);
        viewIds.put(R.id.tv_cancel, 5);
    }

    public long dirtyFlags = -1L;

    public MuteDurationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets 6 slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MuteDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 2, 3, 1, 4, 5, that is tv_120, tv_300, tv_60, tv_600 and
        // tv_cancel, in that order.
        super(bindingComponent, root, ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[1]), ((TextView) bindings[4]), ((TextView) bindings[5]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Left nonzero so hasPendingBindings() reports true until executeBindings() clears it.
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
