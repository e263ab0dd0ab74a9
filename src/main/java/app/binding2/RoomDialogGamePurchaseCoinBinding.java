/*
 * Binds room_dialog_game_purchase_coin for GamePurchaseCoinBinding. mapBindings places the root in
 * slot 0 and the eleven ids in slots 1 to 11 as viewIds assigns. The private constructor casts
 * those slots to the types GamePurchaseCoinBinding takes, in its parameter order. Since no
 * variables are bound, the dirty flag only tracks whether the requested rebind has run.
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

import cn.symx.yuelv.R;

/**
 * Binds room_dialog_game_purchase_coin.
 */
public final class RoomDialogGamePurchaseCoinBinding extends GamePurchaseCoinBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The slot order follows the super call. Slots 1 to 5 are the buttons passed as plain
        // View, slot 6 is the EditText et_num, and slots 7 to 11 are the remaining text and image
        // views.
        viewIds.put(R.id.btn_buy, 1);
        viewIds.put(R.id.btn_confirm, 2);
        viewIds.put(R.id.btn_dismiss, 3);
        viewIds.put(R.id.btn_minus, 4);
        viewIds.put(R.id.btn_plus, 5);
        viewIds.put(R.id.et_num, 6);
        viewIds.put(R.id.tv_num, 7);
        viewIds.put(R.id.tv_tip, 8);
        viewIds.put(R.id.tv_goods_name, 9);
        viewIds.put(R.id.iv_goods, 10);
        viewIds.put(R.id.tv_price, 11);
    }

    public long dirtyFlags = -1L;

    public RoomDialogGamePurchaseCoinBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus eleven ids, one more than the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private RoomDialogGamePurchaseCoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (EditText) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Returns false for every variable id, so nothing set through it reaches the views.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
