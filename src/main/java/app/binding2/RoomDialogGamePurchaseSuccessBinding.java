/*
 * Binds room_dialog_game_purchase_success for GamePurchaseSuccessBinding from the roombinding
 * package. mapBindings fills a seven-slot array with the root first and the six ids at their
 * viewIds slots. The private constructor casts slots 1 to 6 and hands them to that base class. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;
import roombinding.GamePurchaseSuccessBinding;

/**
 * Binds room_dialog_game_purchase_success.
 */
public final class RoomDialogGamePurchaseSuccessBinding extends GamePurchaseSuccessBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // btn_close and btn_confirm (slots 1 and 2) are cast to plain View, iv_goods to ImageView,
        // and the three text ids to TextView. A change of view type at any of these ids must match
        // these casts.
        viewIds.put(R.id.btn_close, 1);
        viewIds.put(R.id.btn_confirm, 2);
        viewIds.put(R.id.iv_goods, 3);
        viewIds.put(R.id.tv_count, 4);
        viewIds.put(R.id.tv_goods_name, 5);
        viewIds.put(R.id.tv_tip, 6);
    }

    public long dirtyFlags = -1L;

    public RoomDialogGamePurchaseSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private RoomDialogGamePurchaseSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
