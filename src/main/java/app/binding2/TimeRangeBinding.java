/*
 * Binds a LinearLayout-rooted layout with eight id-mapped TextViews, all forwarded to the base
 * class constructor. The array comes from mapBindings using viewIds; the constructor then tags the
 * root, sets dirtyFlags to 1 under the instance lock and requests a rebind. executeBindings only
 * resets the flag, invalidateAll raises it again, and hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class TimeRangeBinding extends KickoutTimeDialogBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_5min, 1);
        viewIds.put(R.id.tv_min, 2);
        viewIds.put(R.id.tv_hour, 3);
        viewIds.put(R.id.tv_day, 4);
        viewIds.put(R.id.tv_week, 5);
        viewIds.put(R.id.tv_month, 6);
        viewIds.put(R.id.tv_forever, 7);
        viewIds.put(R.id.tv_cancel, 8);
    }

    public long dirtyFlags = -1L;

    public TimeRangeBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private TimeRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwarded order: 1 tv_5min, 8 tv_cancel, 4 tv_day, 7 tv_forever, 3 tv_hour, 2 tv_min, 6
        // tv_month, 5 tv_week.
        super(bindingComponent, root, ((TextView) bindings[1]), ((TextView) bindings[8]), ((TextView) bindings[4]), ((TextView) bindings[7]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[6]), ((TextView) bindings[5]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings() is true until executeBindings() clears this.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
