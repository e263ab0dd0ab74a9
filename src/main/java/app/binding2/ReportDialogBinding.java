package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

/**
 * The base takes only the root, so the three TextViews below are cast but not stored in fields.
 */
public final class ReportDialogBinding extends SeatOperationBindingBase {

    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 3 hold report, ban and cancel. The count of 4 in the constructor includes the
        // root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_report, 1);
        viewIds.put(R.id.tv_ban, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    public long dirtyFlags = -1L;

    public ReportDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(root, 4, viewIds));
    }

    private ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Mapped views without fields in the base binding.
        TextView tvBan = (TextView) bindings[2];
        TextView tvCancel = (TextView) bindings[3];
        TextView tvReport = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // e() reports true until d() zeroes this.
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
