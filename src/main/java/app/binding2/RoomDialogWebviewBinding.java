/*
 * Data binding for room_dialog_webview that looks up iv_close and web_container by id and hands
 * them to WebViewBinding as an ImageView and a LinearLayoutCompat. Construction fills a three-slot
 * array, registers the binding on the root and invalidates it. No variable or field feeds any
 * view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

/**
 * Binds room_dialog_webview.
 */
public final class RoomDialogWebviewBinding extends WebViewBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 1 is iv_close and slot 2 is web_container; slot 0 is kept for the root.
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.web_container, 2);
    }

    public long dirtyFlags = -1L;

    public RoomDialogWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private RoomDialogWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayoutCompat) bindings[2]);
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
            // Any nonzero value counts as pending; 1 is the only bit this class uses.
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
