package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R.ViewIds;

/**
 * Binds a layout whose root is itself the RecyclerView, so no id map is needed.
 */
public final class RecyclerRootBinding extends RecyclerRootBaseBinding {

    public long dirtyFlags = -1L;

    public RecyclerRootBinding(c_2 bindingComponent, View view) {
        super(bindingComponent, view
                , (RecyclerView) ViewDataBinding.g(view, 1, null)[0] //recyclerView
        );

        // Clears the root's plain tag, since the list is the root.
        recyclerView.setTag(null); //recyclerView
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
