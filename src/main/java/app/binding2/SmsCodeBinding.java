package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import cn.symx.yuelv.R.ViewIds;

/**
 * Binds the SMS code dialog under a LinearLayout root. The close icon takes slot 1 and the code
 * input slot 2.
 */
public final class SmsCodeBinding extends SmsCodeBaseBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(ViewIds.iv_close, 1);
        viewIdIndex.put(ViewIds.pwCode, 2);
    }

    public SmsCodeBinding(c_2 bindingComponent, View view) {
        // 3 is the root slot plus the two in viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.g(view, 3, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private SmsCodeBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (ImageView) bindings[1] //iv_close
                , (SmsConfirmationView) bindings[2] //pwCode
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under its own key, apart from the plain tag cleared on the line above.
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
