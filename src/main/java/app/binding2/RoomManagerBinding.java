/*
 * Binds a LinearLayout-rooted layout holding fifteen id-mapped TextViews; fourteen go to the base
 * class and tv_room_share stays local. mapBindings fills a sixteen-slot array from viewIds, and
 * the constructor forwards the typed slots, tags the root, then sets dirtyFlags to 1 under the
 * instance lock and requests a rebind. The flag is the only shared state: executeBindings zeroes
 * it, invalidateAll sets it and hasPendingBindings tests it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class RoomManagerBinding extends RoomManagerBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_room_info, 1);
        viewIds.put(R.id.tv_room_lock, 2);
        viewIds.put(R.id.tv_room_mic, 3);
        viewIds.put(R.id.tv_room_manager_scren, 4);
        viewIds.put(R.id.tv_room_bg, 5);
        viewIds.put(R.id.tv_room_dismiss, 6);
        viewIds.put(R.id.tv_room_mic_count, 7);
        viewIds.put(R.id.tv_room_manager, 8);
        viewIds.put(R.id.tv_room_pk, 9);
        viewIds.put(R.id.tv_relation, 10);
        viewIds.put(R.id.tv_room_player, 11);
        viewIds.put(R.id.tv_room_mixer, 12);
        viewIds.put(R.id.tv_room_effect, 13);
        viewIds.put(R.id.tv_room_share, 14);
        viewIds.put(R.id.tv_room_min, 15);
    }

    public long dirtyFlags = -1L;

    public RoomManagerBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 for the root plus ids 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private RoomManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed in this order: 10 tv_relation, 5 tv_room_bg, 6 tv_room_dismiss, 13
        // tv_room_effect, 1 tv_room_info, 2 tv_room_lock, 8 tv_room_manager, 4
        // tv_room_manager_scren, 3 tv_room_mic, 7 tv_room_mic_count, 15 tv_room_min, 12
        // tv_room_mixer, 9 tv_room_pk, 11 tv_room_player.
        super(bindingComponent, root, ((TextView) bindings[10]), ((TextView) bindings[5]), ((TextView) bindings[6]), ((TextView) bindings[13]), ((TextView) bindings[1]), ((TextView) bindings[2]), ((TextView) bindings[8]), ((TextView) bindings[4]), ((TextView) bindings[3]), ((TextView) bindings[7]), ((TextView) bindings[15]), ((TextView) bindings[12]), ((TextView) bindings[9]), ((TextView) bindings[11]));
        // Mapped view without a field in the base binding.
        TextView tvRoomShare = (TextView) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Stays at 1 until executeBindings() zeroes it. hasPendingBindings() reads it under the same lock.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notice returns false.
        return false;
    }
}
