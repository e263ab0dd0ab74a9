/*
 * A data binding class for a dialog layout with sixteen views that have ids and no binding
 * variables. The constructor maps views through the id table, hands them to the parent's
 * constructor, tags the root with itself and marks the bindings dirty. executeBindings then only
 * clears that flag, because nothing is bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

/**
 * Binds mine_dialog_box_composes.
 */
public final class MineDialogBoxComposesBinding extends app.binding.MineDialogBoxComposesBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * tagged root layout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.et_input_num, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.iv_goods_left, 3);
        viewIds.put(R.id.iv_goods_right, 4);
        viewIds.put(R.id.iv_minus, 5);
        viewIds.put(R.id.iv_plus, 6);
        viewIds.put(R.id.tv_compose, 7);
        viewIds.put(R.id.tv_consume_num, 8);
        viewIds.put(R.id.tv_goods_left_name, 9);
        viewIds.put(R.id.tv_goods_left_num, 10);
        viewIds.put(R.id.tv_goods_left_price, 11);
        viewIds.put(R.id.tv_goods_right_name, 12);
        viewIds.put(R.id.tv_goods_right_num, 13);
        viewIds.put(R.id.tv_goods_right_price, 14);
        viewIds.put(R.id.tv_max, 15);
        viewIds.put(R.id.tv_obtain_num, 16);
    }

    public long dirtyFlags = -1L;

    public MineDialogBoxComposesBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: slot 0 holds the root, and slots 1 to 16 hold the ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private MineDialogBoxComposesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast requires its slot to hold the view type named, for example slot 1
        // (et_input_num) must be an EditText; a mismatch in the layout throws ClassCastException.
        // The root in slot 0 must be a LinearLayout, and the line after clears its layout tag.
        super(bindingComponent, root, (EditText) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind, which later runs executeBindings.
        invalidateAll();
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
