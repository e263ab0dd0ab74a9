/*
 * Binds room_dialog_game_box for GameBoxBinding. mapBindings walks the inflated tree, putting the
 * root in slot 0 and each of the eighteen ids at the slot viewIds assigns. The private constructor
 * casts slots 1 to 18 to the types GameBoxBinding declares, in its parameter order. There are no
 * variables, so the dirty flag only records whether the rebind requested at construction has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Binds room_dialog_game_box.
 */
public final class RoomDialogGameBoxBinding extends GameBoxBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot numbers must match the cast positions in the private constructor; for example, slot
        // 11 (iv_center) goes to the AnimView parameter. Renumbering an entry here without
        // changing the matching cast sends a view to the wrong field or throws ClassCastException.
        viewIds.put(R.id.btn_action, 1);
        viewIds.put(R.id.btn_history, 2);
        viewIds.put(R.id.btn_rule, 3);
        viewIds.put(R.id.btn_search, 4);
        viewIds.put(R.id.btn_start, 5);
        viewIds.put(R.id.btn_web, 6);
        viewIds.put(R.id.iv_1, 7);
        viewIds.put(R.id.iv_10, 8);
        viewIds.put(R.id.iv_100, 9);
        viewIds.put(R.id.iv_bg, 10);
        viewIds.put(R.id.iv_center, 11);
        viewIds.put(R.id.iv_center_2, 12);
        viewIds.put(R.id.sw_anim, 13);
        viewIds.put(R.id.sw_rank, 14);
        viewIds.put(R.id.top_image_1, 15);
        viewIds.put(R.id.top_image_2, 16);
        viewIds.put(R.id.top_image_3, 17);
        viewIds.put(R.id.tv_key_count, 18);
    }

    public long dirtyFlags = -1L;

    public RoomDialogGameBoxBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is one root slot plus eighteen mapped ids, and it must be above the highest slot in
        // viewIds to fit every entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIds));
    }

    private RoomDialogGameBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (AnimView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (TextView) bindings[18]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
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
