/*
 * Holds seven views of room_dialog_owner_seft as final fields, each set once: five TextViews and
 * two plain Views.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of MicCountdownBinding (room_dialog_owner_seft).
 */
public abstract class BoxAdapter extends ViewDataBinding {

    public final TextView tvCancel;

    public final TextView tvCountDown;

    public final TextView tvLeaveSeat;

    public final TextView tvMic;

    public final TextView tvRecount;

    /**
     * vCountDown and vLeaveSeat are typed only as View, so callers get no widget-specific API from
     * them.
     */
    public final View vCountDown;

    public final View vLeaveSeat;

    public BoxAdapter(Object bindingComponent, View root, TextView tvCancel, TextView tvCountDown, TextView tvLeaveSeat, TextView tvMic, TextView tvRecount, View vCountDown, View vLeaveSeat) {
        // 0 means there are no observed local fields, as in the other data bindings here.
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvCountDown = tvCountDown;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvMic = tvMic;
        this.tvRecount = tvRecount;
        this.vCountDown = vCountDown;
        this.vLeaveSeat = vLeaveSeat;
    }
}
