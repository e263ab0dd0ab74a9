package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import cn.symx.yuelv.R.ViewIds;

/**
 * Binds the rank item layout. Slots 1 to 5 are mapped, but only the root in slot 0 is read here.
 */
public final class UserRankItemBinding extends SeatOperationBindingBase {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(ViewIds.iv_close, 1);
        viewIdIndex.put(ViewIds.fl_layout, 2);
        viewIdIndex.put(ViewIds.tv_total_value, 3);
        viewIdIndex.put(ViewIds.iv_avatar, 4);
        viewIdIndex.put(ViewIds.tv_name, 5);
    }

    public UserRankItemBinding(c_2 bindingComponent, View view) {
        // 6 covers the root slot plus the five in viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.g(view, 6, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private UserRankItemBinding(c_2 bindingComponent, View view, Object[] bindings) {
        // This base call takes no child views.
        super(bindingComponent, view);

        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            // Starts dirty, so e() returns true until d() runs.
            dirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
