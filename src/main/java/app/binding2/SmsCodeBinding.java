/*
 * Binds a LinearLayout root holding a close icon and an SmsConfirmationView, each found by id and
 * passed to SmsCodeBaseBinding. The public constructor maps the tree once, and the private
 * constructor casts the slots, tags the root with this binding and requests the first rebind.
 * Binding passes set no view values; they only clear the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import cn.symx.yuelv.R;

public final class SmsCodeBinding extends SmsCodeBaseBinding {

    /**
     * iv_close maps to slot 1 and pwCode to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_close, 1);
        viewIdIndex.put(R.id.pwCode, 2);
    }

    public SmsCodeBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots cover the root plus the two ids in viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private SmsCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes closeIcon and slot 2 becomes codeInput, matching the base parameter
        // order.
        super(bindingComponent, view
                , (ImageView) bindings[1] //iv_close
                , (SmsConfirmationView) bindings[2] //pwCode
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under a keyed tag, separate from the plain tag cleared just above.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resetting to zero is all this pass does, and it makes hasPendingBindings return false.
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
