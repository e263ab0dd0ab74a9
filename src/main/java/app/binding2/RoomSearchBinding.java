package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import cn.symx.yuelv.R.ViewIds;

/**
 * Binds the room search layout. EmptyBaseBinding takes no views, so the five mapped children are
 * not kept as fields.
 */
public final class RoomSearchBinding extends EmptyBaseBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(ViewIds.tv_room_id, 1);
        viewIdIndex.put(ViewIds.tv_copy, 2);
        viewIdIndex.put(ViewIds.tabLayout, 3);
        viewIdIndex.put(ViewIds.et_search, 4);
        viewIdIndex.put(ViewIds.viewPager, 5);
    }

    public RoomSearchBinding(c_2 bindingComponent, View view) {
        // 6 is the root slot plus the five mapped views.
        this(bindingComponent, view, ViewDataBinding.g(view, 6, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private RoomSearchBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            // Starts dirty, so e() returns true until d() clears it.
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
