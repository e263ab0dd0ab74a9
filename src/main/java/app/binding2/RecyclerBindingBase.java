/*
 * Base binding that exposes a single RecyclerView as a final public field and registers zero
 * observable fields with ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  public final RecyclerView rvList;

  public RecyclerBindingBase(Object _bindingComponent, View _root, RecyclerView rvList) {
    super(_bindingComponent, _root, 0);
    this.rvList = rvList;
  }
}
