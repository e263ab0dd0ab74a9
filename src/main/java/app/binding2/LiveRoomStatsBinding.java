/*
 * Binds a layout whose root is a FrameLayout with ten id-mapped views; nine go to base class
 * fields and ll_root stays a local. The view array comes from mapBindings driven by viewIds, after
 * which the root is tagged, dirtyFlags is set to 1 under the instance lock and a rebind is
 * requested. executeBindings does no view work and only zeroes the flag, which hasPendingBindings
 * reads and invalidateAll sets.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import cn.symx.yuelv.R;

public final class LiveRoomStatsBinding extends LiveRoomStatsBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.tv_live_time, 2);
        viewIds.put(R.id.iv_avatar, 3);
        viewIds.put(R.id.tv_id, 4);
        viewIds.put(R.id.ll_root, 5);
        viewIds.put(R.id.tv_room_turnover, 6);
        viewIds.put(R.id.tv_room_send_gift_people_count, 7);
        viewIds.put(R.id.tv_room_send_gift_count, 8);
        viewIds.put(R.id.tv_attention_count, 9);
        viewIds.put(R.id.tv_fans_count, 10);
    }

    public long dirtyFlags = -1L;

    public LiveRoomStatsBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root in 0 plus ids 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private LiveRoomStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in this order: 3 iv_avatar, 1 iv_close, 9 tv_attention_count, 10
        // tv_fans_count, 4 tv_id, 2 tv_live_time, 8 tv_room_send_gift_count, 7
        // tv_room_send_gift_people_count, 6 tv_room_turnover; any edit to viewIds needs the same
        // edit here.
        super(bindingComponent, root, ((CircleImageView) bindings[3]), ((ImageView) bindings[1]), ((TextView) bindings[9]), ((TextView) bindings[10]), ((TextView) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[8]), ((TextView) bindings[7]), ((TextView) bindings[6]));
        // Mapped view without a field in the base binding.
        LinearLayout llRoot = (LinearLayout) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Dirty until executeBindings().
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
        return false;
    }
}
