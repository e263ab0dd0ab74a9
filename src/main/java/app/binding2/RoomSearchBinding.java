/*
 * Binds a LinearLayout root whose five views are looked up by id. The views are handed to no base
 * field, because EmptyBaseBinding takes only the root, and the array is read here only at slot 0.
 * The lifecycle is the same as the other bindings: tag the root, mark it dirty, request a rebind,
 * and clear the flag on execute.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.symx.yuelv.R;

public final class RoomSearchBinding extends EmptyBaseBinding {

    /**
     * Numbers slots 1 to 5; slot 0 is taken by the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_room_id, 1);
        viewIdIndex.put(R.id.tv_copy, 2);
        viewIdIndex.put(R.id.tabLayout, 3);
        viewIdIndex.put(R.id.et_search, 4);
        viewIdIndex.put(R.id.viewPager, 5);
    }

    public RoomSearchBinding(DataBindingComponent bindingComponent, View view) {
        // 6 equals the root slot plus the five entries in viewIdIndex; the array must be at least
        // that large for every mapped index to fit.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private RoomSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // EmptyBaseBinding keeps no views, so the mapped slots 1 to 5 are not stored anywhere on
        // this binding.
        super(bindingComponent, view);

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears it.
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
        // Sets the flag back to 1 under the lock before requestRebind, so a pending check made
        // meanwhile already sees true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
