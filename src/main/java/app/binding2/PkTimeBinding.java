package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

/**
 * Three TextViews under a LinearLayout root. A type change in the layout makes the matching cast
 * throw.
 */
public final class PkTimeBinding extends TripleTextAltBaseBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_save, 1);
        viewIds.put(R.id.tv_pk_time, 2);
        viewIds.put(R.id.tv_punishment_time, 3);
    }

    public long dirtyFlags = -1L;

    public PkTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(root, 4, viewIds));
    }

    private PkTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as pk_time, punishment_time, save, which is the base parameter order rather than
        // slots 1 to 3.
        super(bindingComponent, root, ((TextView) bindings[2]), ((TextView) bindings[3]), ((TextView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // e() returns true from here until d() runs.
            dirtyFlags = 1L;
        }
        h();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
