/*
 * Binds a layout whose root is a LinearLayout with five id-mapped views, four of which become the
 * base class fields. The constructor receives the array mapBindings fills from viewIds, passes the
 * typed slots upward, tags the root and sets the dirty flag before requesting a rebind. No
 * variables or observed fields exist, so executeBindings only clears the flag, and
 * hasPendingBindings reports whether it is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

public final class InputNumDialogBinding extends InputNumBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.rv_list, 3);
        viewIds.put(R.id.et_input_num, 4);
        viewIds.put(R.id.tv_confirm, 5);
    }

    public long dirtyFlags = -1L;

    public InputNumDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root plus indices 1 to 5 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private InputNumDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: slot 4 et_input_num, 2
        // iv_close, 3 rv_list, 5 tv_confirm. A slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, ((EditText) bindings[4]), ((ImageView) bindings[2]), ((RecyclerView) bindings[3]), ((TextView) bindings[5]));
        // Mapped view without a field in the base binding.
        TextView tvTitle = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marked dirty so hasPendingBindings() is true before the first executeBindings().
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
