/*
 * Abstract data binding that keeps eight TextViews and five plain Views of a seat-management menu
 * as public final fields. Each field is filled once from the constructor's arguments, in order.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SeatManageMenuBinding (room_dialog_onseat_manager).
 */
public abstract class SeatManageMenuBindingBase extends ViewDataBinding {

    public final TextView tvBanMic;

    public final TextView tvCancel;

    public final TextView tvCheckInfo;

    public final TextView tvCountDown;

    public final TextView tvKickout;

    public final TextView tvLeaveSeat;

    public final TextView tvRecount;

    public final TextView tvSetManager;

    /**
     * Typed as View rather than TextView, so any widget type can sit in these five fields.
     */
    public final View vBanMic;

    public final View vCountDown;

    public final View vKickout;

    public final View vLeaveSeat;

    public final View vSetManager;

    /**
     * Parameters are positional: swapping two TextView arguments compiles and silently assigns the
     * wrong fields.
     */
    public SeatManageMenuBindingBase(Object bindingComponent, View root, TextView tvBanMic, TextView tvCancel, TextView tvCheckInfo, TextView tvCountDown, TextView tvKickout, TextView tvLeaveSeat, TextView tvRecount, TextView tvSetManager, View vBanMic, View vCountDown, View vKickout, View vLeaveSeat, View vSetManager) {
        // 0 local fields: the base watches no observables for this binding.
        super(bindingComponent, root, 0);
        this.tvBanMic = tvBanMic;
        this.tvCancel = tvCancel;
        this.tvCheckInfo = tvCheckInfo;
        this.tvCountDown = tvCountDown;
        this.tvKickout = tvKickout;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvRecount = tvRecount;
        this.tvSetManager = tvSetManager;
        this.vBanMic = vBanMic;
        this.vCountDown = vCountDown;
        this.vKickout = vKickout;
        this.vLeaveSeat = vLeaveSeat;
        this.vSetManager = vSetManager;
    }
}
