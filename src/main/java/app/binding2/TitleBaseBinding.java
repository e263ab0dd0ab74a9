/*
 * Abstract ViewDataBinding base holding three final TextViews, tvClose, tvSwitch and tvTitle; the
 * constructor takes them in that order and assigns each once.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView tvClose;

    public final TextView tvSwitch;

    public final TextView tvTitle;

    public TitleBaseBinding(Object any, View root, TextView tvClose, TextView tvSwitch, TextView tvTitle) {
        super(any, root, 0);
        this.tvTitle = tvTitle;
        this.tvClose = tvClose;
        this.tvSwitch = tvSwitch;
    }

}
