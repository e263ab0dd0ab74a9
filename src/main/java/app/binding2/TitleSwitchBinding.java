/*
 * Binds a LinearLayout-rooted layout with three id-mapped TextViews forwarded to the base class.
 * viewIds steers mapBindings, and the constructor casts and passes the slots, tags the root and
 * sets dirtyFlags to 1 under the instance lock before requesting a rebind. With no variables or
 * observed fields, executeBindings only clears that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class TitleSwitchBinding extends TitleBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_close, 2);
        viewIds.put(R.id.tv_switch, 3);
    }

    public long dirtyFlags = -1L;

    public TitleSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TitleSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 tv_close, 3 tv_switch and 1 tv_title, matching the base order (tvClose, tvSwitch,
        // tvTitle).
        super(bindingComponent, root, ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Dirty from construction until executeBindings().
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
            // Nonzero means a rebind is still owed; the lock pairs with the writes in the
            // constructor, executeBindings and invalidateAll.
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
