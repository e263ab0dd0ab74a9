/*
 * Binds a LinearLayout root holding three text views, found by id and passed to
 * TripleTextBaseBinding in slot order. The public constructor maps the tree once, and the private
 * constructor casts the slots, tags the root, marks the binding dirty and requests a rebind. Its
 * only state is the dirty flag, and every method guards it with this object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.symx.yuelv.R;

public final class TripleTextBinding extends TripleTextBaseBinding {

    /**
     * tv1, tv2 and tv3 go to slots 1, 2 and 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv1, 1);
        viewIdIndex.put(R.id.tv2, 2);
        viewIdIndex.put(R.id.tv3, 3);
    }

    public TripleTextBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the root plus three ids; a smaller count would leave no room for slot 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private TripleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order and parameter order match here: slot 1 becomes firstText, slot 2 secondText
        // and slot 3 thirdText.
        super(bindingComponent, view
                , (TextView) bindings[1] //tv1
                , (TextView) bindings[2] //tv2
                , (TextView) bindings[3] //tv3
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // Keyed tag storage, kept apart from the plain tag that was just set to null.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first pass, which clears the flag set to 1 above.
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
