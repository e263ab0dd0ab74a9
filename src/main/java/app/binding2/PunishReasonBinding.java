/*
 * Binds a LinearLayout-rooted layout with six id-mapped TextViews, all handed to the base class.
 * mapBindings fills a seven-slot array from viewIds, and the constructor forwards the slots and
 * tags the root, then sets dirtyFlags to 1 under the instance lock and requests a rebind.
 * executeBindings does no view work beyond clearing that flag, which hasPendingBindings reads and
 * invalidateAll raises again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class PunishReasonBinding extends SixTextBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_too_yound, 1);
        viewIds.put(R.id.tv_attack, 2);
        viewIds.put(R.id.tv_illegal, 3);
        viewIds.put(R.id.tv_malevolence, 4);
        viewIds.put(R.id.tv_other, 5);
        viewIds.put(R.id.tv_cancel, 6);
    }

    public long dirtyFlags = -1L;

    public PunishReasonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PunishReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order given to the base: slot 2 tv_attack, 6 tv_cancel, 3 tv_illegal, 4 tv_malevolence,
        // 5 tv_other, 1 tv_too_yound.
        super(bindingComponent, root, ((TextView) bindings[2]), ((TextView) bindings[6]), ((TextView) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty. Only executeBindings() sets it back to zero.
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
        // The binding has no observable fields (local-field count 0), so no change is ever
        // handled.
        return false;
    }
}
