/*
 * Binds a layout whose root is a LinearLayout, mapping seven views found by id into numbered slots
 * and handing them to the BoxAdapter base. The public constructor walks the view tree once through
 * mapBindings. The private constructor then casts each slot, tags the root with this binding,
 * marks it dirty and requests a rebind. executeBindings only clears the flags and sets no view
 * values, so hasPendingBindings turns false after the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.symx.yuelv.R;

public final class MicCountdownBinding extends BoxAdapter {

    /**
     * Maps each view id to its index in the array mapBindings returns; index 0 belongs to the
     * root, so the numbering starts at 1.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Any nonzero value counts as pending; the constructor overwrites this -1 with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_mic, 1);
        viewIdIndex.put(R.id.v_count_down, 2);
        viewIdIndex.put(R.id.tv_count_down, 3);
        viewIdIndex.put(R.id.tv_recount, 4);
        viewIdIndex.put(R.id.v_leave_seat, 5);
        viewIdIndex.put(R.id.tv_leave_seat, 6);
        viewIdIndex.put(R.id.tv_cancel, 7);
    }

    public MicCountdownBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the root slot plus the seven slots numbered in viewIdIndex, so adding a view means
        // raising both.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private MicCountdownBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: tv_cancel from slot 7
        // comes first, and tv_mic from slot 1 is fourth.
        super(bindingComponent, view
                , (TextView) bindings[7] //tv_cancel
                , (TextView) bindings[3] //tv_count_down
                , (TextView) bindings[6] //tv_leave_seat
                , (TextView) bindings[1] //tv_mic
                , (TextView) bindings[4] //tv_recount
                , (View) bindings[2] //v_count_down
                , (View) bindings[5] //v_leave_seat
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // The keyed tag is a separate slot from the plain tag cleared above, so clearing the plain
        // tag leaves this binding reachable from the root.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
