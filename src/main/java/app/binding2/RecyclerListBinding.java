/*
 * Binds a LinearLayout root that holds one RecyclerView, found by id and passed to
 * RecyclerListBaseBinding. The public constructor maps the tree once, and the private constructor
 * casts the slots, tags the root with this binding and schedules a first rebind. The dirty flag is
 * the only state, and it is always read and written under this object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

public final class RecyclerListBinding extends RecyclerListBaseBinding {

    /**
     * Slot 1 holds rv_list; slot 0 is the root, which is why mapBindings below is asked for 2
     * slots.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * The constructor replaces this -1 with 1 before the first rebind request.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.rv_list, 1);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (RecyclerView) bindings[1] //rv_list
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // The binding is stored under a keyed tag, which the plain setTag(null) above does not
        // touch.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; no RecyclerView property is set here.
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

    /**
     * Setting 1 and calling requestRebind makes hasPendingBindings true again until the next
     * executeBindings.
     */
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
