/*
 * Binds a LinearLayout-rooted layout with eight id-mapped views forwarded to the base class.
 * mapBindings fills a nine-slot array from viewIds, and the constructor casts the slots to
 * ImageView, CircleImageView or TextView, tags the root, sets dirtyFlags to 1 under the instance
 * lock and requests a rebind. executeBindings, invalidateAll and hasPendingBindings only reset,
 * set or read that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import cn.symx.yuelv.R;

public final class UserPkDialogBinding extends UserPkBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.iv_left, 3);
        viewIds.put(R.id.tv_name_left, 4);
        viewIds.put(R.id.iv_heart, 5);
        viewIds.put(R.id.tv_result, 6);
        viewIds.put(R.id.iv_right, 7);
        viewIds.put(R.id.tv_name_right, 8);
    }

    public long dirtyFlags = -1L;

    public UserPkDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private UserPkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in base order: 2 iv_close, 5 iv_heart, 3 iv_left, 7 iv_right, 4 tv_name_left, 8
        // tv_name_right, 6 tv_result, 1 tv_title; a view of the wrong class throws
        // ClassCastException.
        super(bindingComponent, root, ((ImageView) bindings[2]), ((ImageView) bindings[5]), ((CircleImageView) bindings[3]), ((CircleImageView) bindings[7]), ((TextView) bindings[4]), ((TextView) bindings[8]), ((TextView) bindings[6]), ((TextView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Dirty until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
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
        // Every variable id is refused, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }
}
