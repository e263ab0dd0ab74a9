/*
 * Binds a layout whose root is a FrameLayout, mapping five views by id. Only the root and view are
 * handed to the SeatOperationBindingBase base, and the array is read here only at slot 0. Like the
 * others, it tags the root with this binding, marks itself dirty, requests a rebind and clears the
 * flag when the bindings execute.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.symx.yuelv.R;

public final class UserRankItemBinding extends SeatOperationBindingBase {

    /**
     * Numbers slots 1 to 5 for iv_close, fl_layout, tv_total_value, iv_avatar and tv_name; slot 0
     * is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_close, 1);
        viewIdIndex.put(R.id.fl_layout, 2);
        viewIdIndex.put(R.id.tv_total_value, 3);
        viewIdIndex.put(R.id.iv_avatar, 4);
        viewIdIndex.put(R.id.tv_name, 5);
    }

    public UserRankItemBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus the five ids in viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private UserRankItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes only the component and the root, so none of the five mapped views are
        // passed to it.
        super(bindingComponent, view);

        ((FrameLayout) bindings[0]).setTag(null);
        // Puts this binding under the keyed tag, which the plain setTag(null) above does not
        // affect.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() runs.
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
