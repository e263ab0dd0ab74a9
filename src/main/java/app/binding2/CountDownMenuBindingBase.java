/*
 * Holds seven count-down menu views as final public fields, so callers reach them directly from
 * the binding. The subclass fills them from its mapped array, and this class keeps no other state
 * of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountDownMenuBindingBase extends ViewDataBinding {

  public final TextView tvCancel;

  public final TextView tvCountDown;

  public final TextView tvLeaveSeat;

  public final TextView tvMic;

  public final TextView tvRecount;

  public final View vCountDown;

  public final View vRecount;

  public CountDownMenuBindingBase(Object _bindingComponent, View _root, TextView tvCancel, TextView tvCountDown, TextView tvLeaveSeat, TextView tvMic, TextView tvRecount, View vCountDown, View vRecount) {
    // Zero observable fields are registered, so the subclass's onFieldChange() never receives a
    // tracked field.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvLeaveSeat = tvLeaveSeat;
    this.tvMic = tvMic;
    this.tvRecount = tvRecount;
    this.vCountDown = vCountDown;
    this.vRecount = vRecount;
  }
}
