package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import cn.symx.yuelv.R.ViewIds;

/**
 * Binds three text views, tv1 to tv3, in slots 1 to 3 under a LinearLayout root.
 */
public final class TripleTextBinding extends TripleTextBaseBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(ViewIds.tv1, 1);
        viewIdIndex.put(ViewIds.tv2, 2);
        viewIdIndex.put(ViewIds.tv3, 3);
    }

    public TripleTextBinding(c_2 bindingComponent, View view) {
        // 4 is the root slot plus the three text views.
        this(bindingComponent, view, ViewDataBinding.g(view, 4, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private TripleTextBinding(c_2 bindingComponent, View view, Object[] bindings) {
        // Slot order matches argument order here, so tv1 becomes firstText and tv3 becomes
        // thirdText.
        super(bindingComponent, view
                , (TextView) bindings[1] //tv1
                , (TextView) bindings[2] //tv2
                , (TextView) bindings[3] //tv3
        );

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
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
