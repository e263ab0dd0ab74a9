/*
 * Binds room_dialog_game_box_obtain, exposing its RecyclerView, confirm text and close icon. The
 * public constructor has mapBindings fill a four-slot array with the root in slot 0, and the
 * private constructor casts slots 1 to 3 into the fields. There are no variables, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

/**
 * Binds room_dialog_game_box_obtain.
 */
public final class RoomDialogGameBoxObtainBinding extends ViewDataBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 1);
        // Each value is a slot in the array mapBindings returns, and the private constructor's
        // casts read the same numbers; for example, tv_confirm lands in slot 2 and becomes
        // tvConfirm.
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.iv_close, 3);
    }

    public final RecyclerView recyclerView;

    public final TextView tvConfirm;

    public final ImageView ivClose;

    public long dirtyFlags = -1L;

    public RoomDialogGameBoxObtainBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private RoomDialogGameBoxObtainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        tvConfirm = (TextView) bindings[2];
        ivClose = (ImageView) bindings[3];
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
