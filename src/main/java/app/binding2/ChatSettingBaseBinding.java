/*
 * Abstract ViewDataBinding base that exposes two final TextViews, tvCleanAll and tvSwitch, which a
 * subclass supplies once through the constructor along with zero observable fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatSettingBaseBinding extends ViewDataBinding {

    public final TextView tvCleanAll;

    public final TextView tvSwitch;

    public ChatSettingBaseBinding(Object any, View root, TextView tvCleanAll, TextView tvSwitch) {
        super(any, root, 0);
        this.tvCleanAll = tvCleanAll;
        this.tvSwitch = tvSwitch;
    }

}
