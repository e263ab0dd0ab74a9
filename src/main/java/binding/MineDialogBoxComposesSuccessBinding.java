/*
 * A data binding class for the success layout of the composing dialog, with five views that have
 * ids and no variables. setVariable and onFieldChange refuse everything, so the dirty flag is the
 * only state that changes.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

/**
 * Binds mine_dialog_box_composes_success.
 */
public final class MineDialogBoxComposesSuccessBinding extends app.binding.MineDialogBoxComposesSuccessBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_goods, 1);
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.tv_goods_name, 3);
        viewIds.put(R.id.tv_goods_num, 4);
        viewIds.put(R.id.tv_goods_price, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public MineDialogBoxComposesSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root goes in slot 0, and iv_goods, tv_confirm and the three goods texts go
        // in slots 1 to 5, as viewIds lists them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MineDialogBoxComposesSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slots 2 to 5 must be TextViews, or the casts throw. Slot
        // 0 must be a LinearLayout.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound, so running the bindings only clears the flag that hasPendingBindings
     * reads.
     */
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
