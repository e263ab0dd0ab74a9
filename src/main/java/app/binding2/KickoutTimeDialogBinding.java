/*
 * Holds final references to the eight text options of room_dialog_kickout_time. It also offers a
 * static inflate that builds the concrete binding for that layout through DataBindingUtil.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

/**
 * Base of TimeRangeBinding (room_dialog_kickout_time), named as KickoutTimeDialog reads it: tv_5min, tv_cancel,
 * tv_day, tv_forever, tv_hour, tv_min, tv_month, tv_week.
 */
public abstract class KickoutTimeDialogBinding extends ViewDataBinding {

    public final TextView tvOnTensTimes;

    public final TextView tvCancel;

    public final TextView tvOnTenDays;

    public final TextView tvPermanentTime;

    public final TextView tvOnSixtyTimes;

    public final TextView tvOnThirtyTimes;

    public final TextView tv30DaysOfServices;

    public final TextView tvComplete;

    public KickoutTimeDialogBinding(Object bindingComponent, View root, TextView tvOnTensTimes, TextView tvCancel, TextView tvOnTenDays, TextView tvPermanentTime, TextView tvOnSixtyTimes, TextView tvOnThirtyTimes, TextView tv30DaysOfServices, TextView tvComplete) {
        super(bindingComponent, root, 0);
        this.tvOnTensTimes = tvOnTensTimes;
        this.tvCancel = tvCancel;
        this.tvOnTenDays = tvOnTenDays;
        this.tvPermanentTime = tvPermanentTime;
        this.tvOnSixtyTimes = tvOnSixtyTimes;
        this.tvOnThirtyTimes = tvOnThirtyTimes;
        this.tv30DaysOfServices = tv30DaysOfServices;
        this.tvComplete = tvComplete;
    }

    /**
     * Inflates room_dialog_kickout_time and returns its binding. DataBindingUtil chooses the
     * binding class registered for that layout, and the generic result is cast to this type on
     * return, so a binding of any other class fails with ClassCastException here. When
     * attachToParent is true, the new root is added to parent.
     */
    public static KickoutTimeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_kickout_time, parent, attachToParent);
    }
}
