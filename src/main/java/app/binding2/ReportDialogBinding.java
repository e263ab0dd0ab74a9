/*
 * Binds a LinearLayout-rooted layout with three id-mapped TextViews, none of which the base class
 * receives. The constructor still maps and casts them from the viewIds slots, tags the root, sets
 * dirtyFlags to 1 under the instance lock and requests a rebind. dirtyFlags is the only state:
 * executeBindings clears it, invalidateAll sets it and hasPendingBindings reads it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class ReportDialogBinding extends SeatOperationBindingBase {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_report, 1);
        viewIds.put(R.id.tv_ban, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    public long dirtyFlags = -1L;

    public ReportDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and tv_report, tv_ban, tv_cancel at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and root go up; the three views are cast as locals, so a slot of the
        // wrong type still fails here with ClassCastException.
        super(bindingComponent, root);
        // Mapped views without fields in the base binding.
        TextView tvBan = (TextView) bindings[2];
        TextView tvCancel = (TextView) bindings[3];
        TextView tvReport = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings() reports true until executeBindings() zeroes this.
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
