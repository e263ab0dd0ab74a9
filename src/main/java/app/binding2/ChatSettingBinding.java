/*
 * Binds a layout whose root is a LinearLayout holding three id-mapped views, two of which feed the
 * base class fields. mapBindings fills an array from the static viewIds table, and the constructor
 * forwards typed slots, tags the root, sets the dirty flag and requests a rebind. dirtyFlags is
 * the only state: construction and invalidateAll set it to 1, and executeBindings sets it to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class ChatSettingBinding extends ChatSettingBaseBinding {

    /**
     * Maps view ids to array slots for mapBindings; slot 0 is left for the root, so the array
     * needs 4 entries.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_chat, 1);
        viewIds.put(R.id.tv_switch, 2);
        viewIds.put(R.id.tv_clean_all, 3);
    }

    /**
     * The -1 initializer runs after the superclass constructor returns and is replaced by 1 later
     * in the same constructor.
     */
    public long dirtyFlags = -1L;

    public ChatSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ChatSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_clean_all sits in slot 3 and tv_switch in slot 2, matching the base parameters
        // (tvCleanAll, tvSwitch).
        super(bindingComponent, root, ((TextView) bindings[3]), ((TextView) bindings[2]));
        // Mapped view without a field in the base binding.
        LinearLayout flChat = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marked dirty. executeBindings() resets it, and hasPendingBindings() reads it under the same lock.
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
