/*
 * Room user panel base that exposes no views and registers zero observable fields with
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoomUserPanelBindingBase extends ViewDataBinding {

  public RoomUserPanelBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
