/*
 * Seat operation base that exposes no views and registers zero observable fields with
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeatOperationBindingBase extends ViewDataBinding {

  public SeatOperationBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
